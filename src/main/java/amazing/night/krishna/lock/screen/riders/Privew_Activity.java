/*
 * Shows a full-screen preview of the lock screen. onCreate picks the two door images from the
 * doortheme preference, sets up the clock views with a minute-tick receiver and prepares three
 * tone players. Touching the lock view sets the cover image from selecttheme, may start a tone and
 * starts animations on both doors. When the first door's animation ends, DoorAnimationListener
 * hides views and FinishRunnable finishes the activity 500 ms later. While the preview is shown,
 * back, keys, search and the menu are held off, and leaving for another app relaunches it;
 * onDestroy unregisters the receiver and releases the players.
 */
package amazing.night.krishna.lock.screen.riders;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

@SuppressLint("NewApi")
public class Privew_Activity extends Activity implements View.OnTouchListener{

	/**
	 * Loaded in onCreate and set to repeat once; onTouch loads its own copies of the door
	 * animations instead of using this one.
	 */
	public static Animation animation2;
	FrameLayout mykeyguardcover;
	ImageView ic_lock_idle_alarm;
	ImageView lock;
	/**
	 * sharedPreferences4 is the SettingPreference file holding doortheme, selecttheme, sound and
	 * soundselect; DoorAnimationListener also reads it through this package-visible field.
	 */
	SharedPreferences authenticationPreferences, sharedPreferences4;
	private boolean lockFlag;
	private TimeChangeReceiver timeTickReceiver;
	/**
	 * Set only after registerReceiver returns, so onDestroy never unregisters a receiver that was
	 * not registered, which would throw IllegalArgumentException.
	 */
	private boolean timeTickReceiverRegistered;
	private TextView timeTv,dateTv,notiTv;
	private RelativeLayout coverLayout;

	/**
	 * Left empty, so the back button does not close the preview.
	 */
	@Override
	  public void onBackPressed() {}
	
	// Returns true when the top task belongs to another package
	public boolean isAnotherAppForeground(final Context context) {
	    	// getRunningTasks(1) asks only for the top task; an empty result or any exception
	    	// falls through to false, and the preview then stays as it is.
	    	String runningActivity = "";
	    		try {
	    			ActivityManager activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
	    			List< ActivityManager.RunningTaskInfo > runningActivities = activityManager.getRunningTasks(1);
	    			if (!runningActivities.isEmpty()) {
	    				  ActivityManager.RunningTaskInfo focusedActivity = runningActivities.get(0);
	    				  // Ownership is judged by the task's base activity, not by the activity
	    				  // on top of it.
	    				  runningActivity = focusedActivity.baseActivity.getPackageName();
	    				  
    					if (!runningActivity.equals(context.getPackageName())){
    						return true;
    					}
					}
					
				} catch (Exception e) {
					e.toString();
				}
				
				return false;
	    	
	    }
	
	@Override
	@SuppressLint({ "WorldWriteableFiles", "CutPasteId" })
	  protected void onCreate(Bundle savedInstanceState)
	  {
	    super.onCreate(savedInstanceState);
	    // Window features must be requested before setContentView, which would otherwise throw.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.privew);
	    
	    
	    lock = (ImageView)findViewById(R.id.lock);
	    iv2 = (ImageView)findViewById(R.id.window1);
		 iv3 = (ImageView)findViewById(R.id.window2);
		  sharedPreferences4 =getSharedPreferences("SettingPreference",Context.MODE_PRIVATE);
	    animation2 = AnimationUtils.loadAnimation(Privew_Activity.this, R.anim.animation2);
	    animation2.setRepeatCount(1);
	    // doortheme defaults to 1; values 1 to 8 choose the matching door_N_1 and door_N_2 pair,
	    // and any other value keeps the images from the layout.
	    if (sharedPreferences4.getInt("doortheme",1)==1) {				
	    	iv2.setImageResource(R.drawable.door_1_1);
	    	iv3.setImageResource(R.drawable.door_1_2);
		 }       
	   if (sharedPreferences4.getInt("doortheme",1)==2) {         
	    	iv2.setImageResource(R.drawable.door_2_1); 
	    	iv3.setImageResource(R.drawable.door_2_2); 
		}        
	   if (sharedPreferences4.getInt("doortheme",1)==3) {         
	    	iv2.setImageResource(R.drawable.door_3_1); 
	    	iv3.setImageResource(R.drawable.door_3_2); 
		 }       
	   if (sharedPreferences4.getInt("doortheme",1)==4) {         
		    	iv2.setImageResource(R.drawable.door_4_1); 
		    	iv3.setImageResource(R.drawable.door_4_2); 
		 }        
	   if (sharedPreferences4.getInt("doortheme",1)==5) {         
		    	iv2.setImageResource(R.drawable.door_5_1); 
		    	iv3.setImageResource(R.drawable.door_5_2); 
		 }        
	   if (sharedPreferences4.getInt("doortheme",1)==6) {         
		    	iv2.setImageResource(R.drawable.door_6_1); 
		    	iv3.setImageResource(R.drawable.door_6_2); 
		 }        
	   if (sharedPreferences4.getInt("doortheme",1)==7) {         
		    	iv2.setImageResource(R.drawable.door_7_1); 
		    	iv3.setImageResource(R.drawable.door_7_2); 
		 }        
	   if (sharedPreferences4.getInt("doortheme",1)==8) {         
		    	iv2.setImageResource(R.drawable.door_8_1); 
		    	iv3.setImageResource(R.drawable.door_8_2); 
		 }      
	    // The old world-writeable mode is why the lint warning is suppressed.
	    authenticationPreferences=getSharedPreferences("AUTHENTICATION_FILE_NAME",Context.MODE_WORLD_WRITEABLE);
	    coverLayout = (RelativeLayout) findViewById(R.id.mylock);
	    	    keyguardcover = (ImageView)findViewById(R.id.mylock1);
	    	    // Only the lock view gets this touch listener, and onTouch still checks the view
	    	    // id.
	    	    lock.setOnTouchListener(this);
	    	    // The three players are created once here, reused by every touch and released in
	    	    // onDestroy.
	    	    krishnaArtiPlayer = MediaPlayer.create(Privew_Activity.this, R.raw.krishnaarti);
				govindPlayer = MediaPlayer.create(Privew_Activity.this, R.raw.govind);
				hareKrishnaPlayer = MediaPlayer.create(Privew_Activity.this, R.raw.harekrishna);

	    	    timeTv = (TextView)findViewById(R.id.tv_time);
				dateTv= (TextView)findViewById(R.id.tv_date);
				
				 Typeface font = Typeface.createFromAsset(getAssets(),
							"SYSTEMDATE.TTF");
				timeTv.setTextColor(Color.WHITE);
				timeTv.setTextSize(60);
				dateTv.setTypeface(font);
				dateTv.setTextSize(17);
				dateTv.setTextColor(Color.parseColor("#FFFFFF"));
				
				
				final IntentFilter timeTickFilter = new IntentFilter();
				
				// ACTION_TIME_TICK arrives once a minute and can only be received by a receiver
				// registered in code, as it is here.
				timeTickFilter.addAction(Intent.ACTION_TIME_TICK);				
				
				timeTickReceiver = new TimeChangeReceiver(timeTv,dateTv);
				registerReceiver(timeTickReceiver, timeTickFilter);
				timeTickReceiverRegistered = true;
				
				// The first tick comes only at the next minute change, so this one-off
				// updateDisplay call covers the time before it.
				ClockUpdater cu = new ClockUpdater(timeTv,dateTv);
				cu.updateDisplay();											

				IntentFilter batteryFilter = new IntentFilter();
				batteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
				
	  }
	  
	  
	  @Override
	  protected void onDestroy() {
		  super.onDestroy();
		  // Unregistering first stops ticks from reaching the clock views of a destroyed activity.
		  if (timeTickReceiverRegistered)
              unregisterReceiver(timeTickReceiver);
		  // A tone still playing is let go when it ends, the other players at once.
		  for (MediaPlayer player : new MediaPlayer[] { krishnaArtiPlayer, govindPlayer, hareKrishnaPlayer }) {
			  if (player.isPlaying())
				  player.setOnCompletionListener(MediaPlayer::release);
			  else
				  player.release();
		  }
		  
	  }
	  @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	        event.getKeyCode();
	        // Consume every key event
	    	 return true;
	    }
	  @Override
	  public boolean onSearchRequested() {
		    // Disable search
		    return false;
		  }
	   
	 
	    /**
	     * Returning false keeps the options menu from opening.
	     */
	    @Override
	    public boolean onMenuOpened(int featureId, Menu menu) {
	        return false;
	    }
	    // Bring the preview back when another app takes the foreground
	    @Override
	    public void onPause(){
	    	// When another package's task is on top, this instance finishes and a fresh preview
	    	// starts without a transition animation.
	    	if (isAnotherAppForeground(Privew_Activity.this)) {
	    		finish();
	    		Intent newIntent = new Intent(getApplicationContext(),Privew_Activity.class);
	        	newIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);  
	        	startActivity(newIntent);
	    	} 
	    	// super.onPause() runs on both paths, and Android throws if an activity skips it.
	    	super.onPause();
	    }

	    ImageView keyguardcover, iv2,iv3;
	    public RelativeLayout linearout, rootLayout;
		public Bitmap Bitmap;
		/**
		 * Chosen by soundselect: 1 is krishnaArtiPlayer, 2 is govindPlayer, 3 is
		 * hareKrishnaPlayer.
		 */
		MediaPlayer krishnaArtiPlayer ,govindPlayer,hareKrishnaPlayer;
		RotateAnimation rotateAnimation;
		Animation imgclick, animation;
		Handler mHandler;

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (v.getId()) {
			case R.id.lock:
				// selecttheme defaults to 1 and maps 1 to 7 onto krishna_1 through krishna_7 on
				// the cover; other values leave the cover unchanged.
				if (sharedPreferences4.getInt("selecttheme",1)==1) {						
					keyguardcover.setImageResource(R.drawable.krishna_1);
					}else if (sharedPreferences4.getInt("selecttheme",1)==2) {						
						keyguardcover.setImageResource(R.drawable.krishna_2);											
					}else if (sharedPreferences4.getInt("selecttheme",1)==3) {						
						keyguardcover.setImageResource(R.drawable.krishna_3);											
					}else if (sharedPreferences4.getInt("selecttheme",1)==4) {						
						keyguardcover.setImageResource(R.drawable.krishna_4);											
					}else if (sharedPreferences4.getInt("selecttheme",1)==5) {						
						keyguardcover.setImageResource(R.drawable.krishna_5);											
					}else if (sharedPreferences4.getInt("selecttheme",1)==6) {						
						keyguardcover.setImageResource(R.drawable.krishna_6);											
					}else if (sharedPreferences4.getInt("selecttheme",1)==7) {						
						keyguardcover.setImageResource(R.drawable.krishna_7);											
					}
				
				// Tones start only when the sound preference reads false; soundselect then picks
				// one of the three players, and values outside 1 to 3 start none.
				if (sharedPreferences4.getBoolean("sound",true)==false) {
				if (sharedPreferences4.getInt("soundselect",1)==1) {
					krishnaArtiPlayer.start();
				}else if (sharedPreferences4.getInt("soundselect",1)==2) {
					govindPlayer.start();
				}else if (sharedPreferences4.getInt("soundselect",1)==3) {
					hareKrishnaPlayer.start();
				}
				
				
				}				
				rotateAnimation = new RotateAnimation(0.0f, 60.0f,
						Animation.ABSOLUTE, 0,
						Animation.RELATIVE_TO_SELF, 0.7f);
				rotateAnimation.setInterpolator(new LinearInterpolator());
				rotateAnimation.setDuration(1000);
				rotateAnimation.setFillEnabled(true);
				rotateAnimation.setFillAfter(true);
				// Both door animations are loaded fresh on every touch, so a new touch restarts
				// them from the beginning.
				imgclick = AnimationUtils.loadAnimation(Privew_Activity.this,
						R.anim.imgclick);
				animation = AnimationUtils.loadAnimation(Privew_Activity.this,
						R.anim.animation2);
				
				// Only imgclick, on the first door, carries the listener, so its end alone drives
				// the hide-and-finish step.
				imgclick.setAnimationListener(new DoorAnimationListener(Privew_Activity.this));
				
				iv2.startAnimation(imgclick);
				iv3.startAnimation(animation);
				break;
			default:
				break;
				}
			// Returning false leaves the touch unconsumed for other handling.
			return false;
		}
		
}
