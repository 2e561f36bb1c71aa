/*
 * Finishes the preview activity when run, reaching it through the DoorAnimationListener that
 * scheduled it.
 */
package amazing.night.krishna.lock.screen.riders;

class FinishRunnable implements Runnable {
	FinishRunnable(DoorAnimationListener listener) {
		this.listener = listener;
	}

	 
	@Override
	public void run() {	   

		this.listener.previewActivity.finish();
																								
	}

	final DoorAnimationListener listener;
	
}
