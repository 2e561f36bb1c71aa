/*
 * On a background thread, asks MainActivity to fetch lock links, puts one picked at random into a
 * new promoLinks list, then posts message 2 to linkHandler so MessageHandler can show it. Any
 * exception posts 99 instead, which the handler ignores.
 */
package amazing.night.krishna.lock.screen.riders;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class ShuffleOneTask extends AsyncTask<Void, Void, Void> {
	ShuffleOneTask(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	    @Override
	    protected void onPreExecute() {
	        super.onPreExecute();
	    }
	  // Picks one random lock link into promoLinks
	  protected Void pickOneRandom(Void[] parameters) {
		  try
	        {
	          this.mainActivity.fetchLockLinks();
	          if (this.mainActivity.lockLinks.size() > 0)
	          {
	            int i = 0;
	            Random localRandom = new Random();
	            // Both lists are replaced only when lockLinks is non-empty; otherwise promoLinks
	            // keeps its old contents and message 2 still goes out.
	            this.mainActivity.promoLinks = new ArrayList(1);
	            this.mainActivity.extraList = new ArrayList(1);
	            while (i < 1)
	            		{
	              // extraList starts empty, so the first draw is always accepted and the loop runs
	              // exactly once. With 5 lock links, promoLinks gets the link at a random index
	              // from 0 to 4.
	              int j = localRandom.nextInt(this.mainActivity.lockLinks.size());
	              if (!this.mainActivity.extraList.contains(j))
	              {
	            	 this.mainActivity.extraList.add(j);
	                this.mainActivity.promoLinks.add(this.mainActivity.lockLinks.get(j));
	                i++;
	              }
	            }
	          }
	          this.mainActivity.linkHandler.sendMessage(this.mainActivity.linkHandler.obtainMessage(2));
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
	        return pickOneRandom(params);
	    }

	    @Override
	    protected void onPostExecute(Void result) {
	        deliverResult(result);
	    }

	final MainActivity mainActivity;

	
}
