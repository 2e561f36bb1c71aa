/*
 * Main settings screen: it wires tap targets for background, theme, sound and rating, starts or
 * stops LockScreenService from a stored preference, and each time it resumes it shows the chosen
 * door and background pictures. On creation it sets up a banner and three interstitial ad objects
 * and the shared image loader, and it starts ShuffleThreeTask and ShuffleOneTask if a network is
 * up. Three fetch methods POST this app's package name to fixed endpoints and parse a JSON "data"
 * array into ScreenData lists, skipping entries for this app itself. The show methods turn such
 * lists into a grid, a pulsing single-app banner, or a horizontal list inside the exit dialog.
 * Pressing back builds that dialog, which must exist before showExitLinks runs.
 */
package amazing.night.krishna.lock.screen.riders;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class MainActivity extends Activity implements View.OnClickListener {

	/**
	 * Preferences file "SettingPreference", read again in onResume so changes made by other
	 * screens are picked up.
	 */
	SharedPreferences settings;
	int counter = 0;
	Boolean isInitialized = false, isRated = false;
	RelativeLayout rateLayout, enabledLayout, soundLayout, backgroundLayout,
			themeLayout;
	ImageView toggleButton;
	int selectedTheme, doorTheme;
	ImageView themeDoorImage;
	ImageView themeBackgroundImage;
	ImageView iconImage, unusedImage;
	LinearLayout adContainer;
	Dialog exitDialog;

	String currentPackage;
	@SuppressLint("NewApi")
	String response;
	Boolean isNetworkReady;
	/**
	 * Each endpoint gets the same POST form and fills its own list: staticUrl fills staticLinks,
	 * lockUrl fills lockLinks, exitUrl fills exitLinks.
	 */
	String staticUrl = "http://www.links.example/AmazingNightRiders/AppStatic/amazingnightriderstatic.php"; // static
																											// link
	String lockUrl = "http://www.links.example/AmazingNightRiders/LockStatic/amazingnightriderlock.php"; // lock
																										// screen
																										// link
	String exitUrl = "http://www.links.example/AmazingNightRiders/AppExit/amazingnightriderexit.php"; // exit
																									// screen
																									// link

	ArrayList exitLinks = new ArrayList();
	ArrayList featuredLinks = new ArrayList();
	ArrayList staticLinks = new ArrayList();
	ArrayList extraList;
	ArrayList bannerLinks = new ArrayList();
	ArrayList lockLinks = new ArrayList();
	ArrayList promoLinks = new ArrayList();
	ArrayList sideLinks = new ArrayList();

	/**
	 * Only linkHandler gets a value here; it is bound to this activity when the activity is
	 * constructed.
	 */
	Handler uiHandler, linkHandler = new MessageHandler(this);
	GridView gridView;
	Context context;
	/**
	 * Process-wide loader instance; onCreate must call init on it before any displayImage call in
	 * the show methods.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions displayOptions;
	private int unusedCountA, unusedCountB;
	BottomViewHolder viewHolderBottom;
	ExitAppViewHolder viewHolderExit;
	AsyncTask loadTask;
	// for admob interstitials
	com.google.android.gms.ads.f backgroundAd, themeAd, soundAd;

	// show other lock
	final void showOtherLock(final ArrayList extraList) {
		// Shows the first list entry as a pulsing tile; the list must hold at least one entry, or
		// get(0) throws IndexOutOfBoundsException.
		final RelativeLayout lockLayout = (RelativeLayout) findViewById(R.id.other_lock_lay);
		lockLayout.setVisibility(View.VISIBLE);
		ImageView iconView = (ImageView) findViewById(R.id.other_lock_icon);
		TextView nameView = (TextView) findViewById(R.id.other_lock_name);
		// Scales from 100% to 90% about the view's centre; with REVERSE and INFINITE repeat below,
		// this gives a 600 ms shrink and grow pulse that never stops.
		Animation animation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);

		lockLayout.startAnimation(animation);
		animation.setDuration(600);
		animation.setInterpolator(new LinearInterpolator());
		animation.setRepeatCount(Animation.INFINITE);
		animation.setRepeatMode(Animation.REVERSE);
		// Only the first entry supplies the icon and name, but the click listener below receives
		// the whole list.
		ScreenData holder = (ScreenData) extraList.get(0);

		imageLoader.displayImage(holder.getIconUrl(), iconView);

		nameView.setText(holder.getAppName());

		lockLayout.setOnClickListener(new LinkClickListener(this, extraList));
	}

	// show link layout
	final void showLinkLayout(final ArrayList extraList) {
		// An empty list leaves link_layout hidden and adds nothing.
		if (0 < extraList.size()) {

			RelativeLayout secondarylayout = (RelativeLayout) findViewById(R.id.link_layout);
			secondarylayout.setVisibility(View.VISIBLE);
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View secondaryLayout = inflater.inflate(
					R.layout.night_rider_front_link_layout, null);
			// The inflated view is appended to link_layout rather than replacing its children.
			secondarylayout.addView(secondaryLayout);

			GridView gridview = (GridView) secondaryLayout
					.findViewById(R.id.bottom_gridview);

			// The grid adapter and the click listener share the same list, so list positions line
			// up with grid positions.
			gridview.setAdapter(new BottomIconAdapter(MainActivity.this, context,
					R.layout.night_rider_front_listitem, extraList));
			gridview.setOnItemClickListener(new LinkClickListener(this, extraList));
		}
	}

	// for google ads
	private void initAds() {
		// Banner ads
		AdView adView = (AdView) this
				.findViewById(R.id.google_ad_banner);
		// The banner comes from the activity layout; the three interstitial fields below are
		// assigned only in this method, so reloadAds and onClick depend on it having run.
		adView.a(new com.google.android.gms.ads.d().a());

		// interstitial for background
		backgroundAd = new com.google.android.gms.ads.f(this);
		backgroundAd.a(getString(R.string.Admob_interstitial));
		backgroundAd.a(new BackgroundAdListener(this));
		backgroundAd.a(new com.google.android.gms.ads.d().a());

		// interstitial for theme
		themeAd = new com.google.android.gms.ads.f(this);
		themeAd.a(getString(R.string.Admob_interstitial));
		themeAd.a(new ThemeAdListener(this));
		themeAd.a(new com.google.android.gms.ads.d().a());

		// interstitial for sound
		soundAd = new com.google.android.gms.ads.f(this);
		soundAd.a(getString(R.string.Admob_interstitial));
		soundAd.a(new SoundAdListener(this));
		soundAd.a(new com.google.android.gms.ads.d().a());

	}

	// show exit links
	final void showExitLinks(final ArrayList extraList) {
		// Reads views from exitDialog, so showExitDialog must have created the dialog first, or
		// this throws NullPointerException.
		if (0 < extraList.size()) {

			RelativeLayout secondarylayout = (RelativeLayout) exitDialog
					.findViewById(R.id.front_page_link);
			secondarylayout.setVisibility(View.VISIBLE);
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View secondaryLayout = inflater.inflate(
					R.layout.night_rider_exit_link_layout, null);
			secondarylayout.addView(secondaryLayout);

			HorizontalListView hListView = (HorizontalListView) secondaryLayout
					.findViewById(R.id.front_page_horizontallistView);

			hListView.setAdapter(new ExitAdapter(MainActivity.this,
					context, R.layout.night_rider_exit_link_listitem, extraList));
			hListView
					.setOnItemClickListener(new LinkClickListener(this, extraList));

		}
	}

	// for fetching data from server for static icons in exit dialog
	final void fetchStaticLinks() {

		// JSON keys expected in each array element; if any key is missing, getString throws
		// JSONException and the loop stops, keeping the entries already added.
		String jsonName = "AppName", jsonImage = "AppIcon", jsonLink = "PkgName", jsonData = "data";

		HttpClient httpclient = new DefaultHttpClient();

		HttpPost httppost = new HttpPost(staticUrl);
		try {

			// The form carries one field, packagename, set to this app's package name.
			List nameValuePairs = new ArrayList(3);
			nameValuePairs.add(new BasicNameValuePair("packagename",
					context.getPackageName()));
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			// Reset before the request so a failed execute or read leaves it null and triggers the
			// early return below; the field is shared with the other two fetch methods.
			response = null;
			try {
				HttpResponse response1 = httpclient.execute(httppost);
				response = EntityUtils.toString(response1.getEntity());
			} catch (Exception e) {
				e.toString();
			}

			// nothing to parse when the server could not be reached
			if (response == null) {
				return;
			}

			Log.i("Response : ", response);

			// The body must be an object holding a "data" array; otherwise the JSONException is
			// swallowed below and staticLinks stays as it was.
			JSONObject jobj = new JSONObject(response);

			JSONArray jarray = jobj.getJSONArray(jsonData);

			for (int i = 0; i < jarray.length(); i++) {
				JSONObject jo = jarray.getJSONObject(i);

				String name = jo.getString(jsonName);
				String link = jo.getString(jsonLink);
				String urlIcon = jo.getString(jsonImage);
				currentPackage = getApplicationContext().getPackageName()
						.trim();
				// Entries that point at this app are skipped; for example, a three-element array
				// whose second PkgName equals this package yields two ScreenData entries.
				if (!link.equals(currentPackage)) {
					ScreenData holder = new ScreenData();
					holder.setAppName(name);
					holder.setPackageName(link);
					holder.setIconUrl(urlIcon);
					staticLinks.add(holder);
					// setEntries receives the list again after every added entry.
					ScreenData.setEntries(staticLinks);
				}

			}
		}

		catch (JSONException | IOException e) {

		}

	}

	// for fetching data from server for showing other lock in lock screen
	final void fetchLockLinks() {

		// Same keys and flow as fetchStaticLinks, but results go into lockLinks.
		String jsonName = "AppName", jsonImage = "AppIcon", jsonLink = "PkgName", jsonData = "data";

		HttpClient httpclient = new DefaultHttpClient();

		HttpPost httppost = new HttpPost(lockUrl);
		try {

			List nameValuePairs = new ArrayList(3);
			nameValuePairs.add(new BasicNameValuePair("packagename",
					context.getPackageName()));
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			response = null;
			try {
				HttpResponse response1 = httpclient.execute(httppost);
				response = EntityUtils.toString(response1.getEntity());
			} catch (Exception e) {
				e.toString();
			}

			// nothing to parse when the server could not be reached
			if (response == null) {
				return;
			}

			Log.i("Response : ", response);

			JSONObject jobj = new JSONObject(response);

			JSONArray jarray = jobj.getJSONArray(jsonData);

			for (int i = 0; i < jarray.length(); i++) {
				JSONObject jo = jarray.getJSONObject(i);

				String name = jo.getString(jsonName);
				String link = jo.getString(jsonLink);
				String urlIcon = jo.getString(jsonImage);
				currentPackage = getApplicationContext().getPackageName()
						.trim();
				if (!link.equals(currentPackage)) {
					ScreenData holder = new ScreenData();
					holder.setAppName(name);
					holder.setPackageName(link);
					holder.setIconUrl(urlIcon);
					lockLinks.add(holder);
					// lockLinks is not cleared first, so each call adds to what earlier calls put
					// there.
					ScreenData.setEntries(lockLinks);
				}

			}
		}

		catch (JSONException | IOException e) {

		}

	}

	// for fetching data from server for exit dialog
	final void fetchExitLinks() {

		// Same keys and flow as the other fetch methods, but results go into exitLinks.
		String jsonName = "AppName", jsonImage = "AppIcon", jsonLink = "PkgName", jsonData = "data";

		HttpClient httpclient = new DefaultHttpClient();

		HttpPost httppost = new HttpPost(exitUrl);
		try {

			List nameValuePairs = new ArrayList(3);
			nameValuePairs.add(new BasicNameValuePair("packagename",
					context.getPackageName()));
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			response = null;
			try {
				HttpResponse response1 = httpclient.execute(httppost);
				response = EntityUtils.toString(response1.getEntity());
			} catch (Exception e) {
				e.toString();
			}

			// nothing to parse when the server could not be reached
			if (response == null) {
				return;
			}

			Log.i("Response : ", response);

			JSONObject jobj = new JSONObject(response);

			JSONArray jarray = jobj.getJSONArray(jsonData);
			// Cleared only after the response parsed as an object with a "data" array, so a failed
			// request or bad body keeps the previous exit entries.
			exitLinks.clear();

			for (int i = 0; i < jarray.length(); i++) {
				JSONObject jo = jarray.getJSONObject(i);

				String name = jo.getString(jsonName);
				String link = jo.getString(jsonLink);
				String urlIcon = jo.getString(jsonImage);
				currentPackage = getApplicationContext().getPackageName()
						.trim();
				if (!link.equals(currentPackage)) {
					ScreenData holder = new ScreenData();
					holder.setAppName(name);
					holder.setPackageName(link);
					holder.setIconUrl(urlIcon);
					exitLinks.add(holder);
					ScreenData.setEntries(exitLinks);
				}

			}
		}

		catch (JSONException | IOException e) {

		}

	}

	// for exit dialog on back pressed
	private void showExitDialog() {
		try {
			// A new dialog is built on each back press; it cannot be cancelled, so only its three
			// buttons act on it.
			exitDialog = new Dialog(context);
			exitDialog.setContentView(R.layout.dialog_exit_fragment);
			exitDialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(android.graphics.Color.TRANSPARENT));
			exitDialog.setCancelable(false);

			// The task starts before show(), and the dialog already exists, so showExitLinks can
			// find front_page_link.
			new ShuffleAllTask(this).execute();

			AdView adView = (AdView) exitDialog
					.findViewById(R.id.google_ad_banner);
			adView.a(new com.google.android.gms.ads.d().a());

			Button btnCancel = (Button) exitDialog
					.findViewById(R.id.button_cancel);
			btnCancel.setOnClickListener(new ResetDialogListener(this));

			Button btnClose = (Button) exitDialog
					.findViewById(R.id.button_close);
			btnClose.setOnClickListener(new ExitCloseClickListener(this));

			Button btnRate = (Button) exitDialog.findViewById(R.id.button_rate);
			btnRate.setOnClickListener(new ExitRateClickListener(this));

			// The size is set after setContentView so the transparent window fills the screen.
			exitDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT);
			exitDialog.show();
		} catch (Exception e) {
			e.toString();
		}
	}

	protected void reloadAds() {
		// Passes each interstitial a freshly built d().a() value; it needs initAds to have run, or
		// the fields are null.
		backgroundAd.a(new com.google.android.gms.ads.d().a());
		themeAd.a(new com.google.android.gms.ads.d().a());
		soundAd.a(new com.google.android.gms.ads.d().a());
	}

	// for checking network availability
	public boolean isNetworkAvailable() {

		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = conMgr.getActiveNetworkInfo();

		// True only when an active network exists and reports connecting or connected, available,
		// and connected; with no active network it returns false.
		return activeNetworkInfo != null
				&& activeNetworkInfo.isConnectedOrConnecting()
				&& conMgr.getActiveNetworkInfo().isAvailable()
				&& conMgr.getActiveNetworkInfo().isConnected();
	}

	@Override
	public void onBackPressed() {
		// super is not called, so back never closes the activity directly; the exit dialog's
		// buttons decide that.
		showExitDialog();
	}

	@Override
	public void onClick(View v) {

		// All four layouts registered in onCreate share this handler and are told apart by view
		// id.
		switch (v.getId()) {

		case R.id.set_background_lay_setting: {
			// to lock screen background class
			if (backgroundAd.d()) {
				backgroundAd.f();
			} else
				startActivity(new Intent(getApplicationContext(),
						Lock_Background.class));
			break;
		}

		case R.id.set_theme_lay_setting: {
			// to theme class
			if (themeAd.d()) {
				themeAd.f();
			} else
				startActivity(new Intent(getApplicationContext(),
						Lock_theme.class));
			break;
		}

		case R.id.sound_lay_setting: {
			// to lock screen sound class
			if (soundAd.d()) {
				soundAd.f();
			} else
				startActivity(new Intent(getApplicationContext(),
						Lock_Sound.class));
			break;
		}

		case R.id.rate_lay_setting: {

			// rate application link
			try {
				// Tries the store app's market URI first; if no activity handles it, the catch
				// opens the same details page over HTTP.
				Uri uri = Uri.parse("market://details?id="
						+ getApplicationContext().getPackageName());
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id="
								+ getApplicationContext().getPackageName())));
			}

		}
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// With no stored value, "checkboxPref" reads as true, so the unchecked image shows and the
		// service is stopped.
		settings = getSharedPreferences("SettingPreference", Context.MODE_PRIVATE);

		enabledLayout = (RelativeLayout) findViewById(R.id.enabled_lay_setting);

		soundLayout = (RelativeLayout) findViewById(R.id.sound_lay_setting);
		toggleButton = (ImageView) findViewById(R.id.btnEnaOnOff);
		backgroundLayout = (RelativeLayout) findViewById(R.id.set_background_lay_setting);
		themeLayout = (RelativeLayout) findViewById(R.id.set_theme_lay_setting);
		soundLayout.setOnClickListener(this);

		rateLayout = (RelativeLayout) findViewById(R.id.rate_lay_setting);
		rateLayout.setOnClickListener(this);
		backgroundLayout.setOnClickListener(this);
		themeLayout.setOnClickListener(this);

		themeDoorImage = (ImageView) findViewById(R.id.set_theme_hint_background);
		// for lock theme image

		themeBackgroundImage = (ImageView) findViewById(R.id.image_hint_background);

		// for enable or disable lock screen
		if (!settings.getBoolean("checkboxPref", true)) {
			toggleButton.setImageResource(R.drawable.chek);
			startService(new Intent(this, LockScreenService.class));
			// disable flag is false that means lock screen is enable
		} else {
			toggleButton.setImageResource(R.drawable.unchek);
			stopService(new Intent(this, LockScreenService.class));
			// disable flag is true that means lock screen is disable
		}

		// The toggle listener flips the preference after setup; the branch above only applies the
		// saved state at launch.
		toggleButton.setOnClickListener(new ServiceToggleListener(this));

		// for admobs
		initAds();

		// context must be set before the tasks below start, because the fetch and show methods
		// call context.getPackageName and getSystemService.
		context = MainActivity.this;
		// The loader is initialised before any task runs that may display icons through it.
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));

		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.exit_sample_loading)
				.showImageForEmptyUri(R.drawable.exit_sample_loading)
				.showImageOnFail(R.drawable.exit_sample_loading).cacheInMemory(true).cacheOnDisc(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		// To fetch data from server 1st checks network availability.
		if (isNetworkAvailable()) {
			// Both tasks start only when isNetworkAvailable returns true; offline, no link lists
			// are fetched during onCreate.
			new ShuffleThreeTask(MainActivity.this).execute();
			new ShuffleOneTask(MainActivity.this).execute();

		}

	}

	@Override
	public void onResume() {
		super.onResume();

		settings = getSharedPreferences("SettingPreference", Context.MODE_PRIVATE);
		// Defaults to door 1; values outside 1 to 8 leave the image's previous background
		// unchanged.
		doorTheme = settings.getInt("doortheme", 1);

		if (doorTheme == 1) {
			themeDoorImage
					.setBackgroundResource(R.drawable.door_1);

		} else if (doorTheme == 2) {
			themeDoorImage.setBackgroundResource(R.drawable.door_2);

		} else if (doorTheme == 3) {
			themeDoorImage.setBackgroundResource(R.drawable.door_3);

		} else if (doorTheme == 4) {
			themeDoorImage.setBackgroundResource(R.drawable.door_4);

		} else if (doorTheme == 5) {
			themeDoorImage.setBackgroundResource(R.drawable.door_5);

		} else if (doorTheme == 6) {
			themeDoorImage.setBackgroundResource(R.drawable.door_6);

		} else if (doorTheme == 7) {

			themeDoorImage.setBackgroundResource(R.drawable.door_7);

		} else if (doorTheme == 8) {
			themeDoorImage.setBackgroundResource(R.drawable.door_8);
		}

		// for lock screen background image
		selectedTheme = settings.getInt("selecttheme", 1);

		if (selectedTheme == 1) {
			themeBackgroundImage
					.setBackgroundResource(R.drawable.krishna_1);

		} else if (selectedTheme == 2) {
			themeBackgroundImage
					.setBackgroundResource(R.drawable.krishna_2);

		} else if (selectedTheme == 3) {
			themeBackgroundImage
					.setBackgroundResource(R.drawable.krishna_3);

		} else if (selectedTheme == 4) {
			themeBackgroundImage
					.setBackgroundResource(R.drawable.krishna_4);

		} else if (selectedTheme == 5) {
			themeBackgroundImage
					.setBackgroundResource(R.drawable.krishna_5);

		} else if (selectedTheme == 6) {
			themeBackgroundImage
					.setBackgroundResource(R.drawable.krishna_6);

		} else if (selectedTheme == 7) {
			themeBackgroundImage
					.setBackgroundResource(R.drawable.krishna_7);

		}

	}
}
