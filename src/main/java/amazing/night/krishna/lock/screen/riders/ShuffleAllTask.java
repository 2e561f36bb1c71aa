/*
 * On a background thread, asks MainActivity to fetch exit links, copies them into a new
 * featuredLinks list in random order, then posts message 1 to linkHandler, which shows them
 * through MessageHandler. Any exception during this posts 99, which MessageHandler ignores.
 */
package amazing.night.krishna.lock.screen.riders;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class ShuffleAllTask extends AsyncTask<Void, Void, Void> {
	ShuffleAllTask(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	    @Override
	    protected void onPreExecute() {
	        super.onPreExecute();
	    }
	  // Copies all exit links into featuredLinks in random order
	  protected Void pickAllRandom(Void[] parameters) {
		  try
	        {
	          this.mainActivity.fetchExitLinks();
	          if (this.mainActivity.exitLinks.size() > 0)
	          {
	            int i = 0;
	            Random localRandom = new Random();
	             // featuredLinks and extraList are replaced only when exitLinks is non-empty;
	             // otherwise the old featuredLinks stays and message 1 is still sent.
	             this.mainActivity.featuredLinks = new ArrayList(this.mainActivity.exitLinks.size()); 
	              this.mainActivity.extraList = new ArrayList(this.mainActivity.exitLinks.size());
	              
	            // extraList records indexes already drawn, and a repeated draw is rejected without
	            // advancing i, so the loop ends once every index is used. With 3 links, the draws
	            // 2, 2, 0, 1 give the order 2, 0, 1.
	            while (i < this.mainActivity.exitLinks.size())
	            		{
	              int j = localRandom.nextInt(this.mainActivity.exitLinks.size());
	              if (!this.mainActivity.extraList.contains(j)) 
	              {
	            	 this.mainActivity.extraList.add(j);
	                this.mainActivity.featuredLinks.add(this.mainActivity.exitLinks.get(j));
	                i++;
	              } 
	            }
	          }
	          this.mainActivity.linkHandler.sendMessage(this.mainActivity.linkHandler.obtainMessage(1));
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
	        return pickAllRandom(params);
	    }

	    @Override
	    protected void onPostExecute(Void result) {
	        deliverResult(result);
	    }

	final MainActivity mainActivity;

	
}
