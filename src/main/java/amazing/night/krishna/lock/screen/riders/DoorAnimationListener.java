/*
 * Reacts to the end of the preview's first door animation by hiding the lock view and that door,
 * then scheduling FinishRunnable to close the activity.
 */
package amazing.night.krishna.lock.screen.riders;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

class DoorAnimationListener implements Animation.AnimationListener {
	DoorAnimationListener(Privew_Activity privew_Activity) {
		this.previewActivity = privew_Activity;
	}

	 
	@Override
	public void onAnimationEnd(Animation animation) {	   
	        this.previewActivity.lock.setVisibility(View.INVISIBLE);
	        this.previewActivity.iv2.setVisibility(View.INVISIBLE);
	        // FinishRunnable runs 500 ms after the animation ends and reaches the activity through
	        // this listener's previewActivity field.
	        new Handler().postDelayed(new FinishRunnable(this), 500);
	     }

	final Privew_Activity previewActivity;
	@Override
	public void onAnimationRepeat(Animation animation) {
        
    }
 
    @Override
    public void onAnimationStart(Animation animation) {
         this.previewActivity.sharedPreferences4.getBoolean("sound", true);
    }
}
