/*
 * Routes what codes from the shuffle tasks to MainActivity display methods. Code 0 shows
 * bannerLinks, 1 shows featuredLinks as exit links and 2 shows promoLinks as another lock, each
 * only when its list is non-empty. Any other code, such as the 99 a task sends when it fails, is
 * ignored.
 */
package amazing.night.krishna.lock.screen.riders;

import android.os.Handler;
import android.os.Message;

class MessageHandler extends Handler {
	MessageHandler(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}
	
	@Override
	public void  handleMessage(Message message) 
    {
      switch (message.what)
      {
      case 0: 
    	  if (this.mainActivity.bannerLinks.size() > 0) {
    		  this.mainActivity.showLinkLayout(this.mainActivity.bannerLinks);
          }
    	  break;
      case 1: 
          if (this.mainActivity.featuredLinks.size() > 0) {
              this.mainActivity.showExitLinks(this.mainActivity.featuredLinks);
            }
          break;
      case 2: 
          if (this.mainActivity.promoLinks.size() > 0) {
              this.mainActivity.showOtherLock(this.mainActivity.promoLinks);
            }
          break;
      default: 
          break;
      }
     
    }

final MainActivity mainActivity;
}
