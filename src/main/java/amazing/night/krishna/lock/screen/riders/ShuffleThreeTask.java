/*
 * On a background thread, asks MainActivity to fetch static links, picks up to three distinct ones
 * at random into a new bannerLinks list, then posts message 0 to linkHandler so MessageHandler can
 * show them. Any exception posts 99 instead.
 */
package amazing.night.krishna.lock.screen.riders;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class ShuffleThreeTask extends AsyncTask<Void, Void, Void> {
	ShuffleThreeTask(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	    @Override
	    protected void onPreExecute() {
	        super.onPreExecute();
	    }
	  // Picks up to three distinct random static links into bannerLinks
	  protected Void pickThreeRandom(Void[] parameters) {
		  try
	        {
	          this.mainActivity.fetchStaticLinks();
	          if (this.mainActivity.staticLinks.size() > 0)
	          {
	            int i = 0;
	            Random localRandom = new Random();
	            this.mainActivity.bannerLinks = new ArrayList(3);
	            this.mainActivity.extraList = new ArrayList(3);
	            // Stopping at the list size keeps the loop finite: with 2 static links it takes
	            // both, in random order, instead of searching forever for a third distinct index.
	            while (i < 3 && i < this.mainActivity.staticLinks.size())
	            		{
	              // A draw whose index is already in extraList is rejected without advancing i.
	              // With 10 links, the draws 4, 4, 7, 1 give 4, 7, 1.
	              int j = localRandom.nextInt(this.mainActivity.staticLinks.size());
	              if (!this.mainActivity.extraList.contains(j))
	              {
	            	 this.mainActivity.extraList.add(j);
	                this.mainActivity.bannerLinks.add(this.mainActivity.staticLinks.get(j));
	                i++;
	              }
	            }
	          }
	          this.mainActivity.linkHandler.sendMessage(this.mainActivity.linkHandler.obtainMessage(0));
	        }
	        catch (Exception localException)
	        {
	        	this.mainActivity.linkHandler.sendMessage(this.mainActivity.linkHandler.obtainMessage(99));
	        }
	        return null;
	  
	  }
	  
	  
	    protected void deliverResult( Void results) {
	        super.onPostExecute(results);	        
	    }     

	    @Override
	    protected Void doInBackground(Void... params) {
	        return pickThreeRandom(params);
	    }

	    @Override
	    protected void onPostExecute(Void result) {
	        deliverResult(result);
	    }

	final MainActivity mainActivity;

	
}
