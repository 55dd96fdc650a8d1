/*
 * Shows departure times for a seven-stop circular route, and the arrival times at the stops after
 * a chosen train, as a set of flipping cards inside one activity. The front card's spinners write
 * the origin and destination into static fields. showTrains then builds 211 departure rows for the
 * origin from a Sikanderpur clock that starts at 06:05 and steps by 6 or 4 minutes, and lists them
 * in a sliding drawer. Tapping a row stores its text in the static timing field and flips to the
 * back card, which parses that text, adds per-stop minutes for the next six stops and hides rows
 * past the destination. Boolean flags record which card or drawer is showing, so that back undoes
 * them in a fixed order, and the map and info cards open from the front card's menu.
 */
package com.misarex.anurag.rapidmetrodelhi;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MisaRexActivity extends ActionBarActivity {
	/**
	 * One slot per train of the day, filled by index 0 to 210 in showTrains. The same array object
	 * is refilled on each search and handed to a fresh adapter. Index 210, the last train, is the
	 * one the round-trip check tests.
	 */
	String[] strings = new String[211];
	/**
	 * sikanderpurHour and sikanderpurMinute are the running clock of departures at Sikanderpur.
	 * Every origin derives its own times from it. stationHour and stationMinute hold that clock
	 * plus the origin's offset for the row being formatted.
	 */
	int sikanderpurHour, sikanderpurMinute, stationMinute, stationHour;
	/**
	 * True means the next train comes 6 minutes later and false means 4 minutes later. The headway
	 * switch inside each showTrains loop toggles it on the last train of certain hours.
	 */
	boolean sixMinuteHeadway = true;
	/**
	 * Text of the tapped list row in the form "HH : MM". The item click listener writes it, and
	 * CardBackFragment.onCreateView reads it by fixed character positions, so it must be set
	 * before that card is created.
	 */
	static String timing;
	/**
	 * Static so the static nested fragments can write them. The front card's spinner listeners set
	 * them to the chosen item text, or to "" when nothing is selected. showTrains and the back
	 * card read them and compare them case-insensitively.
	 */
	static String fromStation, toStation;
	/**
	 * Static because the front card's menu handler sets it to true when it shows the map card.
	 * onBackPressed reads it and calls flipcardimage to return to the front card.
	 */
	static boolean mShowingImage = false;
	/**
	 * Same role as mShowingImage, for the info card opened from the front card's menu.
	 */
	static boolean mShowingKym = false;
	RelativeLayout homeView;
	/**
	 * True while the train detail card is on screen. Only flipcard changes it, and onBackPressed
	 * checks it before every other flag.
	 */
	boolean mShowingBack = false;
	/**
	 * Set when showTrains opens the drawer. It is cleared by the item click, by the close listener
	 * and by the back press that closes the drawer.
	 */
	boolean mDrawerOpened = false;
	ListView listView;
	SlidingDrawer slidingDrawer;
	ArrayAdapter<String> mAdapter;
	/**
	 * Index of the last tapped list row. The click handler's parameter of the same name shadows
	 * it, which is why it is written through the class name there.
	 */
	static int position;
	int hours, minutes;
	/**
	 * Set in showTrains when the destination is one of the stations listed for that origin. The
	 * click handler reads it together with the last-row index to refuse that train.
	 */
	boolean mRoundTrip = false;
	
	
	/**
	 * Sets the home layout, whose container holds whichever card is current.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rapid_metro_home);
		// The front card is added only on a fresh start. After re-creation the fragment manager
		// restores the container's fragment itself, and adding another would stack a second front
		// card.
		if(savedInstanceState==null){
			getFragmentManager().beginTransaction().add(R.id.container, new CardFrontFragment()).commit();
		}
		
	}

	/**
	 * The checks run in a fixed order: the detail card first, then the map card, then the info
	 * card, then the open drawer. Only when none applies does the default back action run and
	 * leave the activity.
	 */
	@Override
	public void onBackPressed(){
	if(mShowingBack)
	flipcard();
	else if(mShowingImage)
		flipcardimage();
	else if(mShowingKym)
		flipcardkym();
	else if(mDrawerOpened){
		// The flag is cleared here as well as in the close listener, so the next back press goes
		// past this branch.
		slidingDrawer.animateClose();
		mDrawerOpened = false;
	}
	else
	super.onBackPressed();
	}
	
	/**
	 * Shows one fixed fare text whatever stations are selected.
	 */
	public void getFare(View v){
		CharSequence text = "FLAT FARE : 20 INR.";
        Toast toast = Toast.makeText(this, text, Toast.LENGTH_LONG);
        toast.show();
	}
	
	/**
	 * Both station fields must be non-empty, or the else branch at the end only shows a toast. The
	 * method looks up the drawer and list, opens the drawer, fills strings for the origin,
	 * installs a new adapter and a new click listener, and prompts the user to pick a train. If
	 * the origin matches none of the seven branches, the array keeps what the previous search left
	 * in it.
	 */
	public void showTrains(View v){
		if(!toStation.equals("") &&!fromStation.equals("")){
		// Each search sets mRoundTrip afresh for its own stations.
		mRoundTrip = false;
		// The views are looked up from the activity layout on every call, so these fields always
		// refer to the current layout's views.
		slidingDrawer //sliding drawer
        = (SlidingDrawer) this.findViewById(R.id.drawer);
		listView = (ListView) findViewById(R.id.content);
		homeView = (RelativeLayout) findViewById(R.id.home_view);
		// The drawer starts opening before the list is filled. The fill and the adapter assignment
		// below run in the same call, before the drawer can be used.
		slidingDrawer.animateOpen();
		mDrawerOpened = true;

		// The open listener does nothing, because the flag was already set directly above.
		slidingDrawer.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener(){

			@Override
			public void onDrawerOpened() {
			}

		});
		// A drawer closed by dragging its handle must clear the flag too, or back would close it again.
		slidingDrawer.setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener(){

			@Override
			public void onDrawerClosed() {
				mDrawerOpened = false;
			}

		});
		
	// This branch does not reset sixMinuteHeadway; it starts from the value the last run left. That value
	// is true on first use, and every full run ends true because the 19:59 switch sets it last.
	if(fromStation.equalsIgnoreCase("sikanderpur")){
		// Every row sequence starts from the first train at 06:05, so row 0 of this branch reads
		// "06 : 05".
		sikanderpurHour = 6; //a counter which will display time
        sikanderpurMinute = 5; //a counter which will display time
		// Traced with this branch's own wrap: rows 0–19 are 06:05–07:59 at 6 minutes, 20–49 are
		// 08:03–09:59 at 4, 50–119 are 10:05–16:59 at 6, 120–164 are 17:03–19:59 at 4, 165–204 are
		// 20:05–23:59 at 6, and 205–210 are 00:05–00:35. That makes exactly 211 rows, filling the
		// array.
		for(int i=0;i<=210;i++){  //timings listed
        if (sikanderpurMinute >= 60){
            // sikanderpurMinute is at most 65 (59+6), so one modulo brings it back into 0–59 and sikanderpurHour moves by
            // exactly one hour.
            sikanderpurMinute %= 60;
            sikanderpurHour++;
            }
		StringBuilder str = new StringBuilder("");
		// Here sikanderpurHour itself wraps to 0 after midnight. The other branches wrap only
		// stationHour and let sikanderpurHour reach 24. Neither affects the peak tests, which only
		// look at hours 7, 9, 16 and 19.
		if(sikanderpurHour == 24)
			 sikanderpurHour = 0;
		// Zero-pads the hour so it always takes two characters, as in hour 6 becoming "06". The
		// back card's substring(0, 2) depends on this width.
		if(sikanderpurHour <10)
			str.append(0);
		str.append(sikanderpurHour);
		
		str.append( " : ");
		
		// The minute is padded the same way, so 5 becomes "05". The minute part then starts at
		// character 5, after the "HH : " prefix.
		if(sikanderpurMinute <10)
			str.append(0);
		str.append(sikanderpurMinute) ;  //the string array will be displayed one by one to the users.
		// Each row has the form "HH : MM", with the hour in characters 0–1, " : " in 2–4 and the
		// minute from 5 on.
		strings[i] = str.toString();
		// Headway switch. Minutes run 05, 11 … 59 on the 6-minute step and 03, 07 … 59 on the
		// 4-minute step, so every hour's last train falls on :59. "sikanderpurMinute+4>=60" picks out that
		// train. After 7:59 the step becomes 4 (next train 8:03), and after 9:59 it returns to 6
		// (next 10:05). The same happens at 16:59 and 19:59. The hour is read from the
		// Sikanderpur clock, so every branch switches on the same train.
		if((sikanderpurHour==7 && (sikanderpurMinute+4)>=60) || (sikanderpurHour==16 && (sikanderpurMinute+4)>=60))
			sixMinuteHeadway = false;
		else if((sikanderpurHour==9 && (sikanderpurMinute+4)>=60) || (sikanderpurHour==19 && (sikanderpurMinute+4)>=60))
			sixMinuteHeadway = true;
		// The step is added after this row is formatted. A switch decided on this train therefore
		// changes only the gap to the next train, and the minute may reach 60–65 until the wrap at
		// the top of the next pass.
		if(sixMinuteHeadway)
			sikanderpurMinute+=6;
		else
			sikanderpurMinute+=4;
		}
		}
	        else if(fromStation.equalsIgnoreCase("dlf phase-II (up)")){
		        // From this origin only a Sikanderpur destination sets the round-trip flag.
		        if(toStation.equalsIgnoreCase("sikanderpur"))
		        	mRoundTrip = true;
	            sikanderpurHour = 6; //timing starts from 6 am
	            sikanderpurMinute = 5; //a counter which will display time   
	            // Unlike the Sikanderpur branch, every other branch resets the headway to 6
	            // minutes before its loop, so it never depends on an earlier run.
	            sixMinuteHeadway = true;
	            for(int i=0;i<=210;i++){  //timings listed
                // stationMinute/stationHour give this station's time as the Sikanderpur time plus 2
                // minutes per stop. Both are read from the raw Sikanderpur time, before
                // sikanderpurMinute is wrapped, so each pair rolls over the hour in the same step. For
                // example sikanderpurHour=6, sikanderpurMinute=65 gives stationMinute=67, shown as
                // "07 : 07", while sikanderpurMinute becomes 5 and sikanderpurHour becomes 7. stationMinute is at most
                // 65+12=77, so one subtraction of 60 is enough.
                stationMinute = sikanderpurMinute+2; //add two minutes for this station
                stationHour = sikanderpurHour;
                if (sikanderpurMinute >= 60){
                    sikanderpurMinute %= 60;
                    sikanderpurHour++;
                    }
                if (stationMinute >= 60){
                	stationMinute %= 60;
                	stationHour++;
                    }
				StringBuilder str = new StringBuilder("");
				// Only stationHour wraps here, while sikanderpurHour goes on to 24. For example,
				// row 210 has a raw Sikanderpur time of 24:35, which this branch shows as "00 :
				// 37".
				if(stationHour == 24)
					 stationHour = 0;
				if(stationHour <10)
					str.append(0);
				str.append(stationHour);
				
				str.append( " : ");
				
				if(stationMinute <10)
					str.append(0);
				str.append(stationMinute) ;  //the string array will be displayed one by one to the users.
				// The row has the same "HH : MM" layout as in the Sikanderpur branch, but it holds
				// this station's time, not Sikanderpur's.
				strings[i] = str.toString();
				if((sikanderpurHour==7 && (sikanderpurMinute+4)>=60) || (sikanderpurHour==16 && (sikanderpurMinute+4)>=60))
					sixMinuteHeadway = false;
				else if((sikanderpurHour==9 && (sikanderpurMinute+4)>=60) || (sikanderpurHour==19 && (sikanderpurMinute+4)>=60))
					sixMinuteHeadway = true;
				if(sixMinuteHeadway)
					sikanderpurMinute+=6;
				else
					sikanderpurMinute+=4;
	            }
				}
	        else if(fromStation.equalsIgnoreCase("Vodafone Belvedere Towers")){
	        	// From this origin the two stations listed here set the round-trip flag.
	        	if(toStation.equalsIgnoreCase("sikanderpur") || toStation.equalsIgnoreCase("dlf phase-ii (up)")){
	        		mRoundTrip = true;
	            }  
	            sikanderpurHour = 6; //timing starts from 6 am
	            sikanderpurMinute = 5; //a counter which will display time   
	            sixMinuteHeadway = true;
	            for(int i=0;i<=210;i++){  //timings listed
                // The offset is two stops of 2 minutes each. Row 0 becomes 06:09, and a
                // Sikanderpur train at 06:59 gives stationMinute 63, shown as "07 : 03".
                stationMinute = sikanderpurMinute+4; //add four minutes for this station
                stationHour = sikanderpurHour;
                if (sikanderpurMinute >= 60){
                    sikanderpurMinute %= 60;
                    sikanderpurHour++;
                }
                if (stationMinute >= 60){
                	stationMinute %= 60;
                	stationHour++;
                }
				StringBuilder str = new StringBuilder("");
				// stationHour is wrapped only for display, and the Sikanderpur clock that drives
				// the switches and steps keeps counting past 23.
				if(stationHour == 24)
					 stationHour = 0;
				if(stationHour <10)
					str.append(0);
				str.append(stationHour);
				
				str.append( " : ");
				
				if(stationMinute <10)
					str.append(0);
				str.append(stationMinute) ;  //the string array will be displayed one by one to the users.
				strings[i] = str.toString();
				if((sikanderpurHour==7 && (sikanderpurMinute+4)>=60) || (sikanderpurHour==16 && (sikanderpurMinute+4)>=60))
					sixMinuteHeadway = false;
				else if((sikanderpurHour==9 && (sikanderpurMinute+4)>=60) || (sikanderpurHour==19 && (sikanderpurMinute+4)>=60))
					sixMinuteHeadway = true;
				if(sixMinuteHeadway)
					sikanderpurMinute+=6;
				else
					sikanderpurMinute+=4;
	            }
				}
	        else if(fromStation.equalsIgnoreCase("indusind bank cybercity")){
	        	// From this origin, three earlier stations set the round-trip flag.
	        	if(toStation.equalsIgnoreCase("sikanderpur") ||toStation.equalsIgnoreCase("dlf phase-ii (up)") || toStation.equalsIgnoreCase("vodafone belvedere towers")){
	        		mRoundTrip = true;
	            } 
	            sikanderpurHour = 6; //timing starts from 6 am
	            sikanderpurMinute = 5; //a counter which will display time   
	            sixMinuteHeadway = true;
	            for(int i=0;i<=210;i++){  //timings listed
                // The offset is three stops of 2 minutes, so row 0 becomes 06:11 and the last row
                // "00 : 41".
                stationMinute = sikanderpurMinute+6; //add six minutes for this station
                stationHour = sikanderpurHour;
                if (sikanderpurMinute >= 60){
                    sikanderpurMinute %= 60;
                    sikanderpurHour++;
                }
                if (stationMinute >= 60){
                	stationMinute %= 60;
                	stationHour++;
                }
				StringBuilder str = new StringBuilder("");
				if(stationHour == 24)
					 stationHour = 0;
				if(stationHour <10)
					str.append(0);
				str.append(stationHour);
				
				str.append( " : ");
				
				if(stationMinute <10)
					str.append(0);
				str.append(stationMinute) ;  //the string array will be displayed one by one to the users.
				strings[i] = str.toString();
				if((sikanderpurHour==7 && (sikanderpurMinute+4)>=60) || (sikanderpurHour==16 && (sikanderpurMinute+4)>=60))
					sixMinuteHeadway = false;
				else if((sikanderpurHour==9 && (sikanderpurMinute+4)>=60) || (sikanderpurHour==19 && (sikanderpurMinute+4)>=60))
					sixMinuteHeadway = true;
				if(sixMinuteHeadway)
					sikanderpurMinute+=6;
				else
					sikanderpurMinute+=4;
	            }
				}
	        else if(fromStation.equalsIgnoreCase("Micromax Moulsari Avenue")){
	        	// Four destinations set the round-trip flag here, one more than for the previous
	        	// origin.
	        	if (toStation.equalsIgnoreCase("sikanderpur") || toStation.equalsIgnoreCase("dlf phase-ii (up)") || toStation.equalsIgnoreCase("vodafone belvedere towers") || toStation.equalsIgnoreCase("indusind bank cybercity")){
	        		mRoundTrip = true;
	            } 
	            sikanderpurHour = 6; //timing starts from 6 am
	            sikanderpurMinute = 5; //a counter which will display time   
	            sixMinuteHeadway = true;
	            for(int i=0;i<=210;i++){  //timings listed
                // The offset is 8 minutes. Row 0 is 06:13, and a Sikanderpur time of 06:53 gives
                // 61, shown as "07 : 01".
                stationMinute = sikanderpurMinute+8; //add eight minutes for this station
                stationHour = sikanderpurHour;
                if (sikanderpurMinute >= 60){
                    sikanderpurMinute %= 60;
                    sikanderpurHour++;
                }
                if (stationMinute >= 60){
                	stationMinute %= 60;
                	stationHour++;
                }
				StringBuilder str = new StringBuilder("");
				if(stationHour == 24)
					 stationHour = 0;
				if(stationHour <10)
					str.append(0);
				str.append(stationHour);
				
				str.append( " : ");
				
				if(stationMinute <10)
					str.append(0);
				str.append(stationMinute) ;  //the string array will be displayed one by one to the users.
				strings[i] = str.toString();
				if((sikanderpurHour==7 && (sikanderpurMinute+4)>=60) || (sikanderpurHour==16 && (sikanderpurMinute+4)>=60))
					sixMinuteHeadway = false;
				else if((sikanderpurHour==9 && (sikanderpurMinute+4)>=60) || (sikanderpurHour==19 && (sikanderpurMinute+4)>=60))
					sixMinuteHeadway = true;
				if(sixMinuteHeadway)
					sikanderpurMinute+=6;
				else
					sikanderpurMinute+=4;
	            }
				}
	        else if(fromStation.equalsIgnoreCase("dlf phase-III")){
	        	// Five destinations set the round-trip flag from this origin.
	        	if (toStation.equalsIgnoreCase("sikanderpur") || toStation.equalsIgnoreCase("dlf phase-ii (up)") || toStation.equalsIgnoreCase("vodafone belvedere towers") || toStation.equalsIgnoreCase("indusind bank cybercity") || toStation.equalsIgnoreCase("micromax moulsari avenue")){
	        		mRoundTrip = true;
	            } 
	            sikanderpurHour = 6; //timing starts from 6 am
	            sikanderpurMinute = 5; //a counter which will display time   
	            sixMinuteHeadway = true;
	            for(int i=0;i<=210;i++){  //timings listed
                // The offset is 10 minutes, so row 0 is 06:15. stationMinute peaks at 65+10=75,
                // which one wrap handles.
                stationMinute = sikanderpurMinute+10; //add ten minutes for this station
                stationHour = sikanderpurHour; 
                if (sikanderpurMinute >= 60){
                    sikanderpurMinute %= 60;
                    sikanderpurHour++;
                }
                if (stationMinute >= 60){
                	stationMinute %= 60;
                	stationHour++;
                }
				StringBuilder str = new StringBuilder("");
				if(stationHour == 24)
					 stationHour = 0;
				if(stationHour <10)
					str.append(0);
				str.append(stationHour);
				
				str.append( " : ");
				
				if(stationMinute <10)
					str.append(0);
				str.append(stationMinute) ;  //the string array will be displayed one by one to the users.
				strings[i] = str.toString();
				if((sikanderpurHour==7 && (sikanderpurMinute+4)>=60) || (sikanderpurHour==16 && (sikanderpurMinute+4)>=60))
					sixMinuteHeadway = false;
				else if((sikanderpurHour==9 && (sikanderpurMinute+4)>=60) || (sikanderpurHour==19 && (sikanderpurMinute+4)>=60))
					sixMinuteHeadway = true;
				if(sixMinuteHeadway)
					sikanderpurMinute+=6;
				else
					sikanderpurMinute+=4;
	            }
				}
	        else if(fromStation.equalsIgnoreCase("dlf phase-II (down)")){
	        	// Every station except this origin itself sets the round-trip flag here.
	        	if (toStation.equalsIgnoreCase("sikanderpur") ||toStation.equalsIgnoreCase("dlf phase-ii (up)") || toStation.equalsIgnoreCase("vodafone belvedere towers") || toStation.equalsIgnoreCase("indusind bank cybercity") || toStation.equalsIgnoreCase("micromax moulsari avenue") || toStation.equalsIgnoreCase("DLF Phase-iii")){
	        		mRoundTrip = true;
	            } 
	            sikanderpurHour = 6; //timing starts from 6 am
	            sikanderpurMinute = 5; //a counter which will display time   
	            sixMinuteHeadway = true;
	            for(int i=0;i<=210;i++){  //timings listed
                // The offset is 12 minutes, the largest. A Sikanderpur time of 06:53 gives 65,
                // shown as "07 : 05", and row 0 is 06:17.
                stationMinute = sikanderpurMinute+12; //add twelve minutes for this station
                stationHour = sikanderpurHour; 
                if (sikanderpurMinute >= 60){
                    sikanderpurMinute %= 60;
                    sikanderpurHour++;
                }
                if (stationMinute >= 60){
                	stationMinute %= 60;
                	stationHour++;
                }
				StringBuilder str = new StringBuilder("");
				if(stationHour == 24)
					 stationHour = 0;
				if(stationHour <10)
					str.append(0);
				str.append(stationHour);
				
				str.append( " : ");
				
				if(stationMinute <10)
					str.append(0);
				str.append(stationMinute) ;  //the string array will be displayed one by one to the users.
				strings[i] = str.toString();
				if((sikanderpurHour==7 && (sikanderpurMinute+4)>=60) || (sikanderpurHour==16 && (sikanderpurMinute+4)>=60))
					sixMinuteHeadway = false;
				else if((sikanderpurHour==9 && (sikanderpurMinute+4)>=60) || (sikanderpurHour==19 && (sikanderpurMinute+4)>=60))
					sixMinuteHeadway = true;
				if(sixMinuteHeadway)
					sikanderpurMinute+=6;
				else
					sikanderpurMinute+=4;
	            }
				}
	          	        
// A new adapter over the shared array is built on each search, after the array has been filled, so
// the list shows this search's rows.
mAdapter = new ArrayAdapter<String>(MisaRexActivity.this,
		 android.R.layout.simple_list_item_1, strings);

listView.setAdapter(mAdapter);
CharSequence text = "PLEASE SELECT YOUR TRAIN FROM LIST FOR STATIONS AND TIMING";
int duration = Toast.LENGTH_SHORT;
Toast toast = Toast.makeText(MisaRexActivity.this, text, duration);
toast.show();

// The listener is replaced on each search. It reads the mRoundTrip field when the row is clicked,
// so it always sees the flag from the latest search.
listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

@Override
public void onItemClick(AdapterView<?> parent, View view, int position,
		 long id) {

// Picking a train closes the drawer and clears its flag, so the next back press goes to the detail
// card instead.
slidingDrawer.animateClose();
mDrawerOpened = false;
// Writes the chosen row to standard output, which Android routes to the system log.
System.out.println(listView.getItemAtPosition(position).toString());
MisaRexActivity.position = position;
// This must come before flipcard, because the detail card's onCreateView parses timing as soon as
// it is created.
timing = listView.getItemAtPosition(position).toString();
// Only the last row, index 210, is refused when the round-trip flag is set. Any other row opens
// the detail card.
if(mRoundTrip && MisaRexActivity.position == 210){
	error_msg();
}
else
	flipcard();
}
});
		}
		else{
			// Reached when either spinner reported nothing selected and left its field as "".
			CharSequence text = "Please select to and from stations!!";
			int duration = Toast.LENGTH_LONG;
			Toast toast = Toast.makeText(MisaRexActivity.this, text, duration);
			toast.show();
		}
	
	}

	/**
	 * Toggles between the front card and the train detail card. Going back pops the back-stack
	 * entry that showed the detail card and then puts up a new front card without a back-stack
	 * entry. Going forward replaces the front card with a detail card and records that on the back
	 * stack.
	 */
	private void flipcard() {
		
		if(mShowingBack){
			// popBackStack is queued rather than run at once, so the replace committed below runs
			// after the pop.
			getFragmentManager().popBackStack();
			mShowingBack = false;
			 
			// The transaction is only built on API 13 (HONEYCOMB_MR2) and later, but the flag
			// above changes on every version.
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB_MR2)
				getFragmentManager().beginTransaction()
				.setCustomAnimations(R.animator.card_flip_right_in , R.animator.card_flip_right_out,
									R.animator.card_flip_left_in, R.animator.card_flip_left_out)
				.replace(R.id.container, new CardFrontFragment())
				.commit();
		}
		else{
			// The flag is set before the transaction, so a back press while the flip animates
			// already sees the detail card as showing.
			mShowingBack = true;
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB_MR2)
				getFragmentManager().beginTransaction()
				.setCustomAnimations(R.animator.card_flip_right_in , R.animator.card_flip_right_out,
									R.animator.card_flip_left_in, R.animator.card_flip_left_out)
				.replace(R.id.container, new CardBackFragment())
				.addToBackStack(null)
				.commit();	
				}
		
	}
	
	/**
	 * Uses the same toggle pattern as flipcard, for the map card. When called from onBackPressed
	 * the flag is already true, because the front card's menu set it, so only the first branch
	 * runs there.
	 */
	private void flipcardimage() {
		
		if(mShowingImage){
			getFragmentManager().popBackStack();
			mShowingImage = false;
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB_MR2)
				getFragmentManager().beginTransaction()
				.setCustomAnimations(R.animator.card_flip_right_in , R.animator.card_flip_right_out,
									R.animator.card_flip_left_in, R.animator.card_flip_left_out)
				.replace(R.id.container, new CardFrontFragment())
				.commit();
		}
		else{
			// This branch runs only if the flag was false on entry. The front card's menu shows
			// the map card itself instead of calling this method.
			mShowingImage = true;
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB_MR2)
				getFragmentManager().beginTransaction()
				.setCustomAnimations(R.animator.card_flip_right_in , R.animator.card_flip_right_out,
									R.animator.card_flip_left_in, R.animator.card_flip_left_out)
				.replace(R.id.container, new CardImageFragment())
				.addToBackStack(null)
				.commit();	
				}
		
	}
	
/**
 * Uses the same toggle pattern for the info card. Its flag is set by the front card's menu and
 * cleared here on back.
 */
private void flipcardkym() {
		
		if(mShowingKym){
			getFragmentManager().popBackStack();
			mShowingKym = false;
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB_MR2)
				getFragmentManager().beginTransaction()
				.setCustomAnimations(R.animator.card_flip_right_in , R.animator.card_flip_right_out,
									R.animator.card_flip_left_in, R.animator.card_flip_left_out)
				.replace(R.id.container, new CardFrontFragment())
				.commit();
		}
		else{
			// Reached only when the info card is not already marked as showing.
			mShowingKym = true;
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB_MR2)
				getFragmentManager().beginTransaction()
				.setCustomAnimations(R.animator.card_flip_right_in , R.animator.card_flip_right_out,
									R.animator.card_flip_left_in, R.animator.card_flip_left_out)
				.replace(R.id.container, new CardKymFragment())
				.addToBackStack(null)
				.commit();	
				}
		
	}

	/**
	 * Shown in place of the detail card when the last train is tapped with the round-trip flag
	 * set.
	 */
	private void error_msg(){
		CharSequence text = "YOU SELECTED LAST TRAIN AND IT CAN'T BE A ROUND TRIP.. CHANGE TO STATION!!!";
		int duration = Toast.LENGTH_SHORT;
		Toast toast = Toast.makeText(MisaRexActivity.this, text, duration);
		toast.show();
	}
	
	/**
	 * Home card with the origin and destination spinners and a banner ad. Its listeners write the
	 * outer static station fields that showTrains reads. Its menu opens the map and info cards or
	 * the phone dialer.
	 */
	public static class CardFrontFragment extends Fragment{
		
		/**
		 * The framework needs a public no-argument constructor to re-create the fragment after a
		 * configuration change.
		 */
		public CardFrontFragment(){}
		/**
		 * This stays null until onActivityCreated runs, which is why the lifecycle methods below
		 * check it.
		 */
		private AdView mAdView;
		Spinner fromStationListSpinner, toStationListSpinner;
		
		/**
		 * getView() already returns the root built in onCreateView, because onActivityCreated runs
		 * after it.
		 */
		@Override
		  public void onActivityCreated(Bundle bundle){
		    super.onActivityCreated(bundle);
		    mAdView = (AdView) getView().findViewById(R.id.adView);
		    // Create an ad request. Check logcat output for the hashed device ID to
		    // get test ads on a physical device, e.g.,
		    // "Use AdRequest.Builder.addTestDevice("ABCDEF0123456") to get test ads on this device."
		    AdRequest adRequest = new AdRequest.Builder()
		        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		        .build();

		    // Start loading the ad in the background.
		    mAdView.loadAd(adRequest);
		  }
		/**
		 * The ad is paused before the fragment itself pauses.
		 */
		@Override
		  public void onPause() {
		    if (mAdView != null) {
		      mAdView.pause();
		    }
		    super.onPause();
		  }
		  /** Called when returning to the fragment */
		  @Override
		  public void onResume() {
		    // The ad is resumed only after the fragment has resumed.
		    super.onResume();
		    if (mAdView != null) {
		      mAdView.resume();
		    }
		  }
		  /** Called before the fragment is destroyed */
		  @Override
		  public void onDestroy() {
		    // The ad view is destroyed before the fragment goes away.
		    if (mAdView != null) {
		      mAdView.destroy();
		    }
		    super.onDestroy();
		  }
			
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// Without this call the framework would not call onCreateOptionsMenu for this
			// fragment.
			setHasOptionsMenu(true);
			
			View rootView = inflater.inflate(R.layout.activity_rapid_metro, container, false);
			
			// Stored in fields of this fragment so the listeners below can reach them.
			fromStationListSpinner = (Spinner) rootView.findViewById(R.id.from_station_list);
			ArrayAdapter<CharSequence> adapterFrom = ArrayAdapter.createFromResource(getActivity(), R.array.station_list, android.R.layout.simple_spinner_item);
			adapterFrom.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			fromStationListSpinner.setAdapter(adapterFrom);

	        
			toStationListSpinner = (Spinner) rootView.findViewById(R.id.to_station_list);
			// The destination list starts as station_list1, the same list the from-listener
			// installs for a Sikanderpur origin.
			ArrayAdapter<CharSequence> adapterTo = ArrayAdapter.createFromResource(getActivity(), R.array.station_list1, android.R.layout.simple_spinner_item);
			adapterTo.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			toStationListSpinner.setAdapter(adapterTo);

			// Each of the seven known origins installs its own destination array, station_list1 to
			// station_list7. Any other text only updates fromStation.
			fromStationListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
						int position, long id) {
					 // The station text is read through the spinner field. It is the same view as
					 // parent.
					 fromStation = fromStationListSpinner.getItemAtPosition(position).toString();
					 if(fromStation.equalsIgnoreCase("Sikanderpur")){
						 ArrayAdapter<CharSequence> adapterTo = ArrayAdapter.createFromResource(getActivity(), R.array.station_list1, android.R.layout.simple_spinner_item);
							adapterTo.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							toStationListSpinner.setAdapter(adapterTo);
					 }
					 
					 else if(fromStation.equalsIgnoreCase("DLF Phase-II (Up)")){
						 ArrayAdapter<CharSequence> adapterTo = ArrayAdapter.createFromResource(getActivity(), R.array.station_list2, android.R.layout.simple_spinner_item);
							adapterTo.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							toStationListSpinner.setAdapter(adapterTo);
					}

					 else if(fromStation.equalsIgnoreCase("Vodafone Belvedere Towers")){
						 ArrayAdapter<CharSequence> adapterTo = ArrayAdapter.createFromResource(getActivity(), R.array.station_list3, android.R.layout.simple_spinner_item);
							adapterTo.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							toStationListSpinner.setAdapter(adapterTo);
					}

					 else if(fromStation.equalsIgnoreCase("Indusind Bank Cybercity")){
						 ArrayAdapter<CharSequence> adapterTo = ArrayAdapter.createFromResource(getActivity(), R.array.station_list4, android.R.layout.simple_spinner_item);
							adapterTo.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							toStationListSpinner.setAdapter(adapterTo);
					}

					 else if(fromStation.equalsIgnoreCase("Micromax Moulsari Avenue")){
						 ArrayAdapter<CharSequence> adapterTo = ArrayAdapter.createFromResource(getActivity(), R.array.station_list5, android.R.layout.simple_spinner_item);
							adapterTo.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							toStationListSpinner.setAdapter(adapterTo);
					}

					 else if(fromStation.equalsIgnoreCase("DLF Phase-III")){
						 ArrayAdapter<CharSequence> adapterTo = ArrayAdapter.createFromResource(getActivity(), R.array.station_list6, android.R.layout.simple_spinner_item);
							adapterTo.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							toStationListSpinner.setAdapter(adapterTo);
					}

					 else if(fromStation.equalsIgnoreCase("DLF Phase-II (Down)")){
						 ArrayAdapter<CharSequence> adapterTo = ArrayAdapter.createFromResource(getActivity(), R.array.station_list7, android.R.layout.simple_spinner_item);
							adapterTo.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							toStationListSpinner.setAdapter(adapterTo);
					}
					 
					 
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
					// An empty string makes showTrains refuse to search.
					fromStation = "";
				}
				
				
			});
			


			// Only records the destination text. The from-listener decides which choices are
			// offered.
			toStationListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
						int position, long id) {
					 // The text is compared case-insensitively against fixed names in showTrains
					 // and in the back card.
					 toStation = toStationListSpinner.getItemAtPosition(position).toString();
				}
				@Override
				public void onNothingSelected(AdapterView<?> parent) {
					toStation = "";
				}
				
			});

			return rootView;
		}

		@Override
		public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {	
			// The front card's menu comes from R.menu.rapid_metro.
			inflater.inflate(R.menu.rapid_metro, menu);
			super.onCreateOptionsMenu(menu, inflater);
			}

			@Override
			public boolean onOptionsItemSelected(MenuItem item) {
			int id = item.getItemId();
			if (id == R.id.action_map) {
				mShowingImage = true;
				if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB_MR2)
					getFragmentManager().beginTransaction()
					.setCustomAnimations(R.animator.card_flip_right_in,R.animator.card_flip_right_out,R.animator.card_flip_left_in, R.animator.card_flip_left_out)
					.replace(R.id.container, new CardImageFragment())
					.addToBackStack(null)
					.commit();
				// Returning true marks the item as handled, so it goes no further.
				return true;
			}
			else if (id == R.id.action_kym) {
				mShowingKym = true;
				if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB_MR2)
					getFragmentManager().beginTransaction()
					.setCustomAnimations(R.animator.card_flip_right_in,R.animator.card_flip_right_out,R.animator.card_flip_left_in, R.animator.card_flip_left_out)
					.replace(R.id.container, new CardKymFragment())
					.addToBackStack(null)
					.commit();
				return true;
			}
			else if (id == R.id.action_contact) {
				// ACTION_DIAL opens the dialer with the number filled in and does not place the
				// call itself.
				Intent intent = new Intent(Intent.ACTION_DIAL);
				intent.setData(Uri.parse("tel:01230000000"));
				startActivity(intent);
				return true;
			}
			// Items not handled here go on to the default handling.
			return super.onOptionsItemSelected(item);
			}

	}
	
	/**
	 * Detail card for the chosen train. It parses timing, fills six rows with the next six stops
	 * of the route in order from the origin, each with an arrival time, and hides the rows after
	 * the destination.
	 */
	public static class CardBackFragment extends Fragment{
		
		public CardBackFragment(){}
	    
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			setHasOptionsMenu(true);
			
			// The layout holds six station-and-time row pairs.
			View rootView = inflater.inflate(R.layout.train_detail, container, false);
			// Relies on the "HH : MM" layout of the list rows. For "07 : 05", substring(0, 2)
			// gives "07" and substring(5) gives "05", so hrs is 7 and mins is 5. A leading zero
			// parses without trouble.
			int hrs = Integer.valueOf(timing.substring(0, 2));
			int mins = Integer.valueOf(timing.substring(5, timing.length()));
			// Odd-numbered views hold station names and even-numbered views hold the time at that
			// station. The pairs t1/t2 to t11/t12 are rows 1 to 6.
			TextView t1 = (TextView) rootView.findViewById(R.id.text_view_station1);
			TextView t2 = (TextView) rootView.findViewById(R.id.text_view_timing1);
			TextView t3 = (TextView) rootView.findViewById(R.id.text_view_station2);
			TextView t4 = (TextView) rootView.findViewById(R.id.text_view_timing2);
			TextView t5 = (TextView) rootView.findViewById(R.id.text_view_station3);
			TextView t6 = (TextView) rootView.findViewById(R.id.text_view_timing3);
			TextView t7 = (TextView) rootView.findViewById(R.id.text_view_station4);
			TextView t8 = (TextView) rootView.findViewById(R.id.text_view_timing4);
			TextView t9 = (TextView) rootView.findViewById(R.id.text_view_station5);
			TextView t10 = (TextView) rootView.findViewById(R.id.text_view_timing5);
			TextView t11 = (TextView) rootView.findViewById(R.id.text_view_station6);
			TextView t12 = (TextView) rootView.findViewById(R.id.text_view_timing6);
			
			// From Sikanderpur every one of the six legs adds 2 minutes, one after another. A
			// 06:05 train gives 06:07, 06:09, 06:11, 06:13, 06:15 and 06:17.
			if(fromStation.equalsIgnoreCase("sikanderpur")){
				t1.setText("DLF Phase-II (Up)");
				StringBuilder str = new StringBuilder("");
				mins += 2;
				// mins is at most 59+6=65, so one modulo gives 0–59 and the hour moves by exactly
				// one.
				if (mins >= 60){
                   mins %= 60;
                   hrs++;
                }
				// Trains after midnight wrap to hour 0. For example, 23:59 plus 2 becomes 24:01
				// and is shown as "00 : 01".
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str.append(0);
				str.append(hrs);
				str.append(" : ");
				if(mins<10)
					str.append(0);
				str.append(mins);
				// Each row's time builds on the previous row's, because mins and hrs are updated
				// in place.
				t2.setText(str.toString());
				t3.setText("Vodafone Belvedere Towers");
				StringBuilder str1 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
                  mins %= 60;
                  hrs++;
               }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str1.append(0);
				str1.append(hrs);
				str1.append(" : ");
				if(mins<10)
					str1.append(0);
				str1.append(mins);
				t4.setText(str1.toString());
				t5.setText("Indusind Bank Cybercity");
				StringBuilder str2 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
                 mins %= 60;
                 hrs++;
             }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str2.append(0);
				str2.append(hrs);
				str2.append(" : ");
				if(mins<10)
					str2.append(0);
				str2.append(mins);
				t6.setText(str2.toString());
				t7.setText("Micromax Moulsari Avenue");
				StringBuilder str3 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
                mins %= 60;
                hrs++;
            }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str3.append(0);
				str3.append(hrs);
				str3.append(" : ");
				if(mins<10)
					str3.append(0);
				str3.append(mins);
				t8.setText(str3.toString());
				t9.setText("DLF Phase-III");
				StringBuilder str4 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
              mins %= 60;
              hrs++;
          }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str4.append(0);
				str4.append(hrs);
				str4.append(" : ");
				if(mins<10)
					str4.append(0);
				str4.append(mins);
				t10.setText(str4.toString());
				t11.setText("DLF Phase-II (Down)");
				StringBuilder str5 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
              mins %= 60;
              hrs++;
          }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str5.append(0);
				str5.append(hrs);
				str5.append(" : ");
				if(mins<10)
					str5.append(0);
				str5.append(mins);
				t12.setText(str5.toString());
				
				// The destination's row stays, and every row after it is set to GONE. A
				// destination in row 1 keeps only t1/t2. A destination in the last row, or any
				// name not tested here, leaves all six rows visible.
				if(toStation.equalsIgnoreCase("DLF Phase-II (Up)")){   //from station is sikanderpur
					t3.setVisibility(View.GONE);
					t4.setVisibility(View.GONE);
					t5.setVisibility(View.GONE);
					t6.setVisibility(View.GONE);
					t7.setVisibility(View.GONE);
					t8.setVisibility(View.GONE);
					t9.setVisibility(View.GONE);
					t10.setVisibility(View.GONE);
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}
				
				else if(toStation.equalsIgnoreCase("Vodafone Belvedere Towers")){
					t5.setVisibility(View.GONE);
					t6.setVisibility(View.GONE);
					t7.setVisibility(View.GONE);
					t8.setVisibility(View.GONE);
					t9.setVisibility(View.GONE);
					t10.setVisibility(View.GONE);
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}
				
				else if(toStation.equalsIgnoreCase("Indusind Bank Cybercity")){
					t7.setVisibility(View.GONE);
					t8.setVisibility(View.GONE);
					t9.setVisibility(View.GONE);
					t10.setVisibility(View.GONE);
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}
				
				else if(toStation.equalsIgnoreCase("Micromax Moulsari Avenue")){
					t9.setVisibility(View.GONE);
					t10.setVisibility(View.GONE);
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}
				
				else if(toStation.equalsIgnoreCase("DLF Phase-III")){
					
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}
				
			}

			
			else if(fromStation.equalsIgnoreCase("DLF Phase-II (Up)")){
				// From this origin the route order moves along by one, and Sikanderpur becomes the
				// sixth row, still 2 minutes after the row before it.
				t1.setText("Vodafone Belvedere Towers");
				StringBuilder str = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
                   mins %= 60;
                   hrs++;
                }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str.append(0);
				str.append(hrs);
				str.append(" : ");
				if(mins<10)
					str.append(0);
				str.append(mins);
				t2.setText(str.toString());
				t3.setText("Indusind Bank Cybercity");
				StringBuilder str1 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
                  mins %= 60;
                  hrs++;
               }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str1.append(0);
				str1.append(hrs);
				str1.append(" : ");
				if(mins<10)
					str1.append(0);
				str1.append(mins);
				t4.setText(str1.toString());
				t5.setText("Micromax Moulsari Avenue");
				StringBuilder str2 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
                 mins %= 60;
                 hrs++;
             }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str2.append(0);
				str2.append(hrs);
				str2.append(" : ");
				if(mins<10)
					str2.append(0);
				str2.append(mins);
				t6.setText(str2.toString());
				t7.setText("DLF Phase-III");
				StringBuilder str3 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
                mins %= 60;
                hrs++;
            }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str3.append(0);
				str3.append(hrs);
				str3.append(" : ");
				if(mins<10)
					str3.append(0);
				str3.append(mins);
				t8.setText(str3.toString());
				t9.setText("DLF Phase-II (Down)");
				StringBuilder str4 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
              mins %= 60;
              hrs++;
          }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str4.append(0);
				str4.append(hrs);
				str4.append(" : ");
				if(mins<10)
					str4.append(0);
				str4.append(mins);
				t10.setText(str4.toString());
				t11.setText("Sikanderpur");
				StringBuilder str5 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
              mins %= 60;
              hrs++;
          }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str5.append(0);
				str5.append(hrs);
				str5.append(" : ");
				if(mins<10)
					str5.append(0);
				str5.append(mins);
				t12.setText(str5.toString());
				
				// This uses the same hiding pattern, with the destinations checked in this
				// origin's row order.
				if(toStation.equalsIgnoreCase("Vodafone Belvedere Towers")){   //from station is dlf (up)
					t3.setVisibility(View.GONE);
					t4.setVisibility(View.GONE);
					t5.setVisibility(View.GONE);
					t6.setVisibility(View.GONE);
					t7.setVisibility(View.GONE);
					t8.setVisibility(View.GONE);
					t9.setVisibility(View.GONE);
					t10.setVisibility(View.GONE);
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}
				
				else if(toStation.equalsIgnoreCase("Indusind Bank Cybercity")){
					t5.setVisibility(View.GONE);
					t6.setVisibility(View.GONE);
					t7.setVisibility(View.GONE);
					t8.setVisibility(View.GONE);
					t9.setVisibility(View.GONE);
					t10.setVisibility(View.GONE);
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}
				
				else if(toStation.equalsIgnoreCase("Micromax Moulsari Avenue")){
					t7.setVisibility(View.GONE);
					t8.setVisibility(View.GONE);
					t9.setVisibility(View.GONE);
					t10.setVisibility(View.GONE);
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}
				
				else if(toStation.equalsIgnoreCase("DLF Phase-III")){
					
					t9.setVisibility(View.GONE);
					t10.setVisibility(View.GONE);
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}
				
				else if(toStation.equalsIgnoreCase("DLF Phase-II (Down)")){
					
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}

			}
			
			else if(fromStation.equalsIgnoreCase("Vodafone Belvedere Towers")){
				// The row after the Sikanderpur row adds 6 minutes, not 2. A chosen time of 06:09
				// gives 06:11, 06:13, 06:15, 06:17, 06:19 and then 06:25.
				t1.setText("Indusind Bank Cybercity");
				StringBuilder str = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
                   mins %= 60;
                   hrs++;
                }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str.append(0);
				str.append(hrs);
				str.append(" : ");
				if(mins<10)
					str.append(0);
				str.append(mins);
				t2.setText(str.toString());
				t3.setText("Micromax Moulsari Avenue");
				StringBuilder str1 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
                  mins %= 60;
                  hrs++;
               }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str1.append(0);
				str1.append(hrs);
				str1.append(" : ");
				if(mins<10)
					str1.append(0);
				str1.append(mins);
				t4.setText(str1.toString());
				t5.setText("DLF Phase-III");
				StringBuilder str2 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
                 mins %= 60;
                 hrs++;
             }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str2.append(0);
				str2.append(hrs);
				str2.append(" : ");
				if(mins<10)
					str2.append(0);
				str2.append(mins);
				t6.setText(str2.toString());
				t7.setText("DLF Phase-II (Down)");
				StringBuilder str3 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
                mins %= 60;
                hrs++;
            }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str3.append(0);
				str3.append(hrs);
				str3.append(" : ");
				if(mins<10)
					str3.append(0);
				str3.append(mins);
				t8.setText(str3.toString());
				t9.setText("Sikanderpur");
				StringBuilder str4 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
              mins %= 60;
              hrs++;
          }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str4.append(0);
				str4.append(hrs);
				str4.append(" : ");
				if(mins<10)
					str4.append(0);
				str4.append(mins);
				t10.setText(str4.toString());
				t11.setText("DLF Phase-II (Up)");
				StringBuilder str5 = new StringBuilder("");
				// This leg is 6 minutes, so mins can reach 59+6=65, still within one wrap.
				mins += 6;
				if (mins >= 60){
              mins %= 60;
              hrs++;
          }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str5.append(0);
				str5.append(hrs);
				str5.append(" : ");
				if(mins<10)
					str5.append(0);
				str5.append(mins);
				t12.setText(str5.toString());
				
				// This uses the same hiding pattern, and a destination in row 6 keeps all rows.
				if(toStation.equalsIgnoreCase("Indusind Bank Cybercity")){   //from station is vodafone belvedere
					t3.setVisibility(View.GONE);
					t4.setVisibility(View.GONE);
					t5.setVisibility(View.GONE);
					t6.setVisibility(View.GONE);
					t7.setVisibility(View.GONE);
					t8.setVisibility(View.GONE);
					t9.setVisibility(View.GONE);
					t10.setVisibility(View.GONE);
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}
				
				else if(toStation.equalsIgnoreCase("Micromax Moulsari Avenue")){
					t5.setVisibility(View.GONE);
					t6.setVisibility(View.GONE);
					t7.setVisibility(View.GONE);
					t8.setVisibility(View.GONE);
					t9.setVisibility(View.GONE);
					t10.setVisibility(View.GONE);
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}
				
				else if(toStation.equalsIgnoreCase("DLF Phase-III")){
					
					t7.setVisibility(View.GONE);
					t8.setVisibility(View.GONE);
					t9.setVisibility(View.GONE);
					t10.setVisibility(View.GONE);
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}
				
				else if(toStation.equalsIgnoreCase("DLF Phase-II (Down)")){
					
					t9.setVisibility(View.GONE);
					t10.setVisibility(View.GONE);
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}
				
				else if(toStation.equalsIgnoreCase("Sikanderpur")){
					
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}

			}
			
			else if(fromStation.equalsIgnoreCase("Indusind Bank Cybercity")){
				// Sikanderpur is the fourth row here, and the leg after it is 6 minutes. From
				// 06:11 the rows are 06:13, 06:15, 06:17, 06:19, 06:25 and 06:27.
				t1.setText("Micromax Moulsari Avenue");
				StringBuilder str = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
                   mins %= 60;
                   hrs++;
                }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str.append(0);
				str.append(hrs);
				str.append(" : ");
				if(mins<10)
					str.append(0);
				str.append(mins);
				t2.setText(str.toString());
				t3.setText("DLF Phase-III");
				StringBuilder str1 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
                  mins %= 60;
                  hrs++;
               }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str1.append(0);
				str1.append(hrs);
				str1.append(" : ");
				if(mins<10)
					str1.append(0);
				str1.append(mins);
				t4.setText(str1.toString());
				t5.setText("DLF Phase-II (Down)");
				StringBuilder str2 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
                 mins %= 60;
                 hrs++;
             }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str2.append(0);
				str2.append(hrs);
				str2.append(" : ");
				if(mins<10)
					str2.append(0);
				str2.append(mins);
				t6.setText(str2.toString());
				t7.setText("Sikanderpur");
				StringBuilder str3 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
                mins %= 60;
                hrs++;
            }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str3.append(0);
				str3.append(hrs);
				str3.append(" : ");
				if(mins<10)
					str3.append(0);
				str3.append(mins);
				t8.setText(str3.toString());
				t9.setText("DLF Phase-II (Up)");
				StringBuilder str4 = new StringBuilder("");
				// This is the 6-minute leg that follows the Sikanderpur row.
				mins += 6;
				if (mins >= 60){
              mins %= 60;
              hrs++;
          }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str4.append(0);
				str4.append(hrs);
				str4.append(" : ");
				if(mins<10)
					str4.append(0);
				str4.append(mins);
				t10.setText(str4.toString());
				t11.setText("Vodafone Belvedere Towers");
				StringBuilder str5 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
              mins %= 60;
              hrs++;
          }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str5.append(0);
				str5.append(hrs);
				str5.append(" : ");
				if(mins<10)
					str5.append(0);
				str5.append(mins);
				t12.setText(str5.toString());
				
				// This uses the same hiding pattern, with the destinations in this origin's order.
				if(toStation.equalsIgnoreCase("Micromax Moulsari Avenue")){   //from station is Indusind Bank Cybercity
					t3.setVisibility(View.GONE);
					t4.setVisibility(View.GONE);
					t5.setVisibility(View.GONE);
					t6.setVisibility(View.GONE);
					t7.setVisibility(View.GONE);
					t8.setVisibility(View.GONE);
					t9.setVisibility(View.GONE);
					t10.setVisibility(View.GONE);
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}
				
				else if(toStation.equalsIgnoreCase("DLF Phase-III")){
					t5.setVisibility(View.GONE);
					t6.setVisibility(View.GONE);
					t7.setVisibility(View.GONE);
					t8.setVisibility(View.GONE);
					t9.setVisibility(View.GONE);
					t10.setVisibility(View.GONE);
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}
				
				else if(toStation.equalsIgnoreCase("DLF Phase-II (Down)")){
					
					t7.setVisibility(View.GONE);
					t8.setVisibility(View.GONE);
					t9.setVisibility(View.GONE);
					t10.setVisibility(View.GONE);
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}
				
				else if(toStation.equalsIgnoreCase("Sikanderpur")){
					
					t9.setVisibility(View.GONE);
					t10.setVisibility(View.GONE);
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}

				else if(toStation.equalsIgnoreCase("DLF Phase-II (Up)")){
					
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}
			}
			
			else if(fromStation.equalsIgnoreCase("Micromax Moulsari Avenue")){
				// Sikanderpur is the third row here, and the 6-minute leg falls between the third
				// and fourth rows.
				t1.setText("DLF Phase-III");
				StringBuilder str = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
                   mins %= 60;
                   hrs++;
                }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str.append(0);
				str.append(hrs);
				str.append(" : ");
				if(mins<10)
					str.append(0);
				str.append(mins);
				t2.setText(str.toString());
				t3.setText("DLF Phase-II (Down)");
				StringBuilder str1 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
                  mins %= 60;
                  hrs++;
               }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str1.append(0);
				str1.append(hrs);
				str1.append(" : ");
				if(mins<10)
					str1.append(0);
				str1.append(mins);
				t4.setText(str1.toString());
				t5.setText("Sikanderpur");
				StringBuilder str2 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
                 mins %= 60;
                 hrs++;
             }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str2.append(0);
				str2.append(hrs);
				str2.append(" : ");
				if(mins<10)
					str2.append(0);
				str2.append(mins);
				t6.setText(str2.toString());
				t7.setText("DLF Phase-II (Up)");
				StringBuilder str3 = new StringBuilder("");
				// This is the 6-minute leg after Sikanderpur. All other legs in this branch are 2
				// minutes.
				mins += 6;
				if (mins >= 60){
                mins %= 60;
                hrs++;
            }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str3.append(0);
				str3.append(hrs);
				str3.append(" : ");
				if(mins<10)
					str3.append(0);
				str3.append(mins);
				t8.setText(str3.toString());
				t9.setText("Vodafone Belvedere Towers");
				StringBuilder str4 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
              mins %= 60;
              hrs++;
          }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str4.append(0);
				str4.append(hrs);
				str4.append(" : ");
				if(mins<10)
					str4.append(0);
				str4.append(mins);
				t10.setText(str4.toString());
				t11.setText("Indusind Bank Cybercity");
				StringBuilder str5 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
              mins %= 60;
              hrs++;
          }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str5.append(0);
				str5.append(hrs);
				str5.append(" : ");
				if(mins<10)
					str5.append(0);
				str5.append(mins);
				t12.setText(str5.toString());
				
				// This uses the same hiding pattern, and a destination in row 6 keeps all rows.
				if(toStation.equalsIgnoreCase("DLF Phase-III")){   //from station is Micromax Moulsari Avenue
					t3.setVisibility(View.GONE);
					t4.setVisibility(View.GONE);
					t5.setVisibility(View.GONE);
					t6.setVisibility(View.GONE);
					t7.setVisibility(View.GONE);
					t8.setVisibility(View.GONE);
					t9.setVisibility(View.GONE);
					t10.setVisibility(View.GONE);
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}
				
				else if(toStation.equalsIgnoreCase("DLF Phase-II (Down)")){
					
					t5.setVisibility(View.GONE);
					t6.setVisibility(View.GONE);
					t7.setVisibility(View.GONE);
					t8.setVisibility(View.GONE);
					t9.setVisibility(View.GONE);
					t10.setVisibility(View.GONE);
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}
				
				else if(toStation.equalsIgnoreCase("Sikanderpur")){
					
					t7.setVisibility(View.GONE);
					t8.setVisibility(View.GONE);
					t9.setVisibility(View.GONE);
					t10.setVisibility(View.GONE);
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}

				else if(toStation.equalsIgnoreCase("DLF Phase-II (Up)")){
					
					t9.setVisibility(View.GONE);
					t10.setVisibility(View.GONE);
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}
				
				else if(toStation.equalsIgnoreCase("Vodafone Belvedere Towers")){
					
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}
			}
			
			else if(fromStation.equalsIgnoreCase("DLF Phase-III")){
				// Sikanderpur is the second row here, so the 6-minute leg moves to the third row.
				t1.setText("DLF Phase-II (Down)");
				StringBuilder str = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
                   mins %= 60;
                   hrs++;
                }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str.append(0);
				str.append(hrs);
				str.append(" : ");
				if(mins<10)
					str.append(0);
				str.append(mins);
				t2.setText(str.toString());
				t3.setText("Sikanderpur");
				StringBuilder str1 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
                  mins %= 60;
                  hrs++;
               }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str1.append(0);
				str1.append(hrs);
				str1.append(" : ");
				if(mins<10)
					str1.append(0);
				str1.append(mins);
				t4.setText(str1.toString());
				t5.setText("DLF Phase-II (Up)");
				StringBuilder str2 = new StringBuilder("");
				// This is the 6-minute leg after Sikanderpur.
				mins += 6;
				if (mins >= 60){
                 mins %= 60;
                 hrs++;
             }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str2.append(0);
				str2.append(hrs);
				str2.append(" : ");
				if(mins<10)
					str2.append(0);
				str2.append(mins);
				t6.setText(str2.toString());
				t7.setText("Vodafone Belvedere Towers");
				StringBuilder str3 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
                mins %= 60;
                hrs++;
            }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str3.append(0);
				str3.append(hrs);
				str3.append(" : ");
				if(mins<10)
					str3.append(0);
				str3.append(mins);
				t8.setText(str3.toString());
				t9.setText("Indusind Bank Cybercity");
				StringBuilder str4 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
              mins %= 60;
              hrs++;
          }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str4.append(0);
				str4.append(hrs);
				str4.append(" : ");
				if(mins<10)
					str4.append(0);
				str4.append(mins);
				t10.setText(str4.toString());
				t11.setText("Micromax Moulsari Avenue");
				StringBuilder str5 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
              mins %= 60;
              hrs++;
          }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str5.append(0);
				str5.append(hrs);
				str5.append(" : ");
				if(mins<10)
					str5.append(0);
				str5.append(mins);
				t12.setText(str5.toString());
				
				// This uses the same hiding pattern, with the destinations in this origin's order.
				if(toStation.equalsIgnoreCase("DLF Phase-II (Down)")){   //from station is DLF Phase-III
					// Writes a fixed text to standard output when this destination matches.
					System.out.println("I am inside flip view creation");
					t3.setVisibility(View.GONE);
					t4.setVisibility(View.GONE);
					t5.setVisibility(View.GONE);
					t6.setVisibility(View.GONE);
					t7.setVisibility(View.GONE);
					t8.setVisibility(View.GONE);
					t9.setVisibility(View.GONE);
					t10.setVisibility(View.GONE);
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}
				
				else if(toStation.equalsIgnoreCase("Sikanderpur")){
					
					t5.setVisibility(View.GONE);
					t6.setVisibility(View.GONE);
					t7.setVisibility(View.GONE);
					t8.setVisibility(View.GONE);
					t9.setVisibility(View.GONE);
					t10.setVisibility(View.GONE);
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}
				
				else if(toStation.equalsIgnoreCase("DLF Phase-II (Up)")){
					
					t7.setVisibility(View.GONE);
					t8.setVisibility(View.GONE);
					t9.setVisibility(View.GONE);
					t10.setVisibility(View.GONE);
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}

				else if(toStation.equalsIgnoreCase("Vodafone Belvedere Towers")){
					
					t9.setVisibility(View.GONE);
					t10.setVisibility(View.GONE);
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}
				
				else if(toStation.equalsIgnoreCase("Indusind Bank Cybercity")){
					
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}
			}
			
			else if(fromStation.equalsIgnoreCase("DLF Phase-II (Down)")){
				// Sikanderpur is the first row, 2 minutes after the origin, and the next leg is 6
				// minutes. From 06:17 the rows are 06:19, 06:25, 06:27, 06:29, 06:31 and 06:33.
				t1.setText("Sikanderpur");
				StringBuilder str = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
                   mins %= 60;
                   hrs++;
                }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str.append(0);
				str.append(hrs);
				str.append(" : ");
				if(mins<10)
					str.append(0);
				str.append(mins);
				t2.setText(str.toString());
				t3.setText("DLF Phase-II (Up)");
				StringBuilder str1 = new StringBuilder("");
				// This is the 6-minute leg after Sikanderpur.
				mins += 6;
				if (mins >= 60){
                  mins %= 60;
                  hrs++;
               }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str1.append(0);
				str1.append(hrs);
				str1.append(" : ");
				if(mins<10)
					str1.append(0);
				str1.append(mins);
				t4.setText(str1.toString());
				t5.setText("Vodafone Belvedere Towers");
				StringBuilder str2 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
                 mins %= 60;
                 hrs++;
             }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str2.append(0);
				str2.append(hrs);
				str2.append(" : ");
				if(mins<10)
					str2.append(0);
				str2.append(mins);
				t6.setText(str2.toString());
				t7.setText("Indusind Bank Cybercity");
				StringBuilder str3 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
                mins %= 60;
                hrs++;
            }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str3.append(0);
				str3.append(hrs);
				str3.append(" : ");
				if(mins<10)
					str3.append(0);
				str3.append(mins);
				t8.setText(str3.toString());
				t9.setText("Micromax Moulsari Avenue");
				StringBuilder str4 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
              mins %= 60;
              hrs++;
          }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str4.append(0);
				str4.append(hrs);
				str4.append(" : ");
				if(mins<10)
					str4.append(0);
				str4.append(mins);
				t10.setText(str4.toString());
				t11.setText("DLF Phase-III");
				StringBuilder str5 = new StringBuilder("");
				mins += 2;
				if (mins >= 60){
              mins %= 60;
              hrs++;
          }
				if(hrs==24)
					hrs=0;
				if(hrs<10)
					str5.append(0);
				str5.append(hrs);
				str5.append(" : ");
				if(mins<10)
					str5.append(0);
				str5.append(mins);
				t12.setText(str5.toString());
				
				// This uses the same hiding pattern, and a destination in row 6 keeps all rows.
				if(toStation.equalsIgnoreCase("Sikanderpur")){   //from station is DLF Phase-II (Down)
					t3.setVisibility(View.GONE);
					t4.setVisibility(View.GONE);
					t5.setVisibility(View.GONE);
					t6.setVisibility(View.GONE);
					t7.setVisibility(View.GONE);
					t8.setVisibility(View.GONE);
					t9.setVisibility(View.GONE);
					t10.setVisibility(View.GONE);
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}
				
				else if(toStation.equalsIgnoreCase("DLF Phase-II (Up)")){
					
					t5.setVisibility(View.GONE);
					t6.setVisibility(View.GONE);
					t7.setVisibility(View.GONE);
					t8.setVisibility(View.GONE);
					t9.setVisibility(View.GONE);
					t10.setVisibility(View.GONE);
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}
				
				else if(toStation.equalsIgnoreCase("Vodafone Belvedere Towers")){
					
					t7.setVisibility(View.GONE);
					t8.setVisibility(View.GONE);
					t9.setVisibility(View.GONE);
					t10.setVisibility(View.GONE);
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}

				else if(toStation.equalsIgnoreCase("Indusind Bank Cybercity")){
					
					t9.setVisibility(View.GONE);
					t10.setVisibility(View.GONE);
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}
				
				else if(toStation.equalsIgnoreCase("Micromax Moulsari Avenue")){
					
					t11.setVisibility(View.GONE);
					t12.setVisibility(View.GONE);
				}			
				
			}
								
			// The rows set to GONE take no space, so the remaining rows close up.
			return rootView;
		}
		
		@Override
		public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {	
			// This card uses the shorter map_menu_new menu, which handles only the dial item.
			inflater.inflate(R.menu.map_menu_new, menu);
			super.onCreateOptionsMenu(menu, inflater);
			}

			@Override
			public boolean onOptionsItemSelected(MenuItem item) {
			int id = item.getItemId();
			// This opens the dialer the same way as the front card's contact item.
			if (id == R.id.action_contact_new) {
				Intent intent = new Intent(Intent.ACTION_DIAL);
				intent.setData(Uri.parse("tel:01230000000"));
				startActivity(intent);
					return true;
			}
			return super.onOptionsItemSelected(item);
			}

	}
	
	/**
	 * Map card with a fixed layout and no logic. It is opened from the front card's menu, and the
	 * activity's flipcardimage takes it down again on back.
	 */
	public static class CardImageFragment extends Fragment{
		
		public CardImageFragment(){}
		
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// This call lets the card put its own dial menu in place of the front card's.
			setHasOptionsMenu(true);
			View rootView = inflater.inflate(R.layout.map_view, container, false);							
			return rootView;
		}
		
		@Override
		public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {	
			inflater.inflate(R.menu.map_menu_new, menu);
			super.onCreateOptionsMenu(menu, inflater);
			}

			@Override
			public boolean onOptionsItemSelected(MenuItem item) {
			int id = item.getItemId();
			if (id == R.id.action_contact_new) {
				Intent intent = new Intent(Intent.ACTION_DIAL);
				intent.setData(Uri.parse("tel:01230000000"));
				startActivity(intent);
					return true;
			}
			return super.onOptionsItemSelected(item);
			}
		
	}
	
/**
 * Info card with a fixed layout, opened from the front card's menu and taken down by flipcardkym
 * on back.
 */
public static class CardKymFragment extends Fragment{
		
		public CardKymFragment(){}
		
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// The card shows the same dial-only menu as the map card.
			setHasOptionsMenu(true);
			View rootView = inflater.inflate(R.layout.know_your_metro, container, false);							
			return rootView;
		}
		
		@Override
		public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {	
			inflater.inflate(R.menu.map_menu_new, menu);
			super.onCreateOptionsMenu(menu, inflater);
			}

			@Override
			public boolean onOptionsItemSelected(MenuItem item) {
			int id = item.getItemId();
			if (id == R.id.action_contact_new) {
				Intent intent = new Intent(Intent.ACTION_DIAL);
				intent.setData(Uri.parse("tel:01230000000"));
				startActivity(intent);
					return true;
			}
			return super.onOptionsItemSelected(item);
			}
		
	}
}
