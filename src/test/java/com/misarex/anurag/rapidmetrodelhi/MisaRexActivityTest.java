/*
 * Robolectric tests that drive MisaRexActivity through its screen as a user would. start() resets
 * the static card flags and builds a fully set-up activity for each test. The helpers click by
 * visible text, fire toolbar items, press back, pick spinner entries and departures by their shown
 * text, and call idle() afterwards so queued animations and fragment swaps finish before anything
 * is asserted. Each test then checks what the screen shows: spinner lists, toasts, the drawer,
 * which card fragment fills R.id.container, dial intents and ad logging.
 */
package com.misarex.anurag.rapidmetrodelhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SlidingDrawer;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Runs the app's jobs as a user would, from the launcher's start of MisaRexActivity. */
@RunWith(RobolectricTestRunner.class)
public class MisaRexActivityTest {

	/**
	 * The seven stations in loop order, as the origin spinner lists them. The destination spinner
	 * lists the other six, starting after the origin and wrapping round.
	 */
	private static final List<String> LOOP = Arrays.asList("Sikanderpur", "DLF Phase-II (Up)",
			"Vodafone Belvedere Towers", "Indusind Bank Cybercity", "Micromax Moulsari Avenue",
			"DLF Phase-III", "DLF Phase-II (Down)");

	/**
	 * Kept so tests can drive lifecycle steps such as recreate and pause.
	 */
	private ActivityController<MisaRexActivity> controller;
	/**
	 * Must be fetched again from the controller after recreate, because the old instance is gone.
	 */
	private MisaRexActivity activity;

	@Before
	public void start() {
		// The card flags are static, so they outlive the activity of an earlier test.
		MisaRexActivity.mShowingImage = MisaRexActivity.mShowingKym = false;
		// setup() takes the activity through create, start, resume and visible, so the menu and
		// first card exist before any test runs.
		controller = Robolectric.buildActivity(MisaRexActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * Advances the main looper's clock and runs every task that falls due within that second.
	 */
	private void idle() {
		// Long enough for the drawer's and the cards' animations to end
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	private View find(int id) {
		return activity.findViewById(id);
	}

	private Fragment card() {
		return activity.getFragmentManager().findFragmentById(R.id.container);
	}

	private void click(String text) {
		// findViewsWithText matches content text without regard to case and takes the first view
		// found, so the label must be distinct. If nothing matches, get(0) throws.
		ArrayList<View> found = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
		idle();
	}

	private Menu actionBarMenu() {
		// The support toolbar under appcompat's action_bar id holds the menu of whichever card is
		// showing.
		return ((Toolbar) find(android.support.v7.appcompat.R.id.action_bar)).getMenu();
	}

	private void menu(int id) {
		// performIdentifierAction returns false when no visible item has that id, so the assert
		// fails if the current card's menu lacks it.
		assertTrue(actionBarMenu().performIdentifierAction(id, 0));
		idle();
	}

	private void back() {
		activity.onBackPressed();
		idle();
	}

	private List<String> items(AdapterView<?> list) {
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++)
			items.add(list.getItemAtPosition(i).toString());
		return items;
	}

	private void select(int spinnerId, String station) {
		Spinner spinner = (Spinner) find(spinnerId);
		// The station must be in the spinner's current list. The destination list is rebuilt from
		// the origin, so callers choose the origin first.
		spinner.setSelection(items(spinner).indexOf(station));
		idle();
	}

	private ListView showTrains(String from, String to) {
		// The origin is set before the destination because choosing an origin replaces the
		// destination list.
		select(R.id.from_station_list, from);
		select(R.id.to_station_list, to);
		click("Show trains");
		return (ListView) find(R.id.content);
	}

	private void pick(ListView departures, String timing) {
		// Clicks by position, found by the shown timing text.
		shadowOf(departures).performItemClick(items(departures).indexOf(timing));
		idle();
	}

	private String text(int id) {
		return ((TextView) find(id)).getText().toString();
	}

	@Test
	public void startShowsFrontCardWithBothSpinnersAndMenu() {
		assertTrue(card() instanceof MisaRexActivity.CardFrontFragment);
		assertEquals(LOOP, items((Spinner) find(R.id.from_station_list)));
		assertEquals(LOOP.subList(1, 7), items((Spinner) find(R.id.to_station_list)));
		assertTrue(find(R.id.adView).isShown());
		Menu menu = actionBarMenu();
		assertEquals("Map", menu.findItem(R.id.action_map).getTitle());
		assertEquals("Know your metro", menu.findItem(R.id.action_kym).getTitle());
		assertEquals("Contact", menu.findItem(R.id.action_contact).getTitle());
	}

	@Test
	public void choosingAnOriginListsTheStationsAfterItInLoopOrder() {
		for (int from = 0; from < 7; from++) {
			select(R.id.from_station_list, LOOP.get(from));
			List<String> expected = new ArrayList<String>();
			for (int stop = 1; stop < 7; stop++)
				expected.add(LOOP.get((from + stop) % 7));
			assertEquals(expected, items((Spinner) find(R.id.to_station_list)));
		}
	}

	@Test
	public void fareButtonToastsTheFlatFare() {
		click("Fare");
		assertEquals("FLAT FARE : 20 INR.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void showTrainsOpensTheDrawerWithTheDayOfDepartures() {
		ListView departures = showTrains("Sikanderpur", "DLF Phase-III");
		assertTrue(((SlidingDrawer) find(R.id.drawer)).isOpened());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("PLEASE SELECT YOUR TRAIN"));
		List<String> times = items(departures);
		// The day has 211 departures. A gap is visible after 07:59, since the next is 08:03.
		assertEquals(211, times.size());
		assertEquals("06 : 05", times.get(0));
		assertEquals("06 : 11", times.get(1));
		assertEquals("08 : 03", times.get(times.indexOf("07 : 59") + 1));
		assertEquals("00 : 35", times.get(210));

		back();
		assertFalse(((SlidingDrawer) find(R.id.drawer)).isOpened());
		assertTrue(card() instanceof MisaRexActivity.CardFrontFragment);

		// The reverse trip starts from the other end of the loop, so its first and last trains are
		// 10 minutes later.
		departures = showTrains("DLF Phase-III", "Sikanderpur");
		assertEquals("06 : 15", departures.getItemAtPosition(0));
		assertEquals("00 : 45", departures.getItemAtPosition(210));

		// Rotated with the drawer open, the new activity has no drawer to close, so back leaves.
		controller.recreate();
		activity = controller.get();
		back();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void showTrainsWithAnEmptyStationOnlyToasts() {
		// The station is static, so setting it directly makes the next search see an empty
		// destination.
		MisaRexActivity.toStation = "";
		click("Show trains");
		assertEquals("Please select to and from stations!!", ShadowToast.getTextOfLatestToast());
		assertFalse(((SlidingDrawer) find(R.id.drawer)).isOpened());
	}

	@Test
	public void pickingATrainShowsItsStopsUpToTheDestination() {
		// Sikanderpur to Indusind Bank Cybercity is three stops, each 2 minutes apart: 08:03 gives
		// 08:05, 08:07 and 08:09. Rows from the fourth on are hidden.
		pick(showTrains("Sikanderpur", "Indusind Bank Cybercity"), "08 : 03");
		assertTrue(card() instanceof MisaRexActivity.CardBackFragment);
		assertEquals("DLF Phase-II (Up)", text(R.id.text_view_station1));
		assertEquals("08 : 05", text(R.id.text_view_timing1));
		assertEquals("Vodafone Belvedere Towers", text(R.id.text_view_station2));
		assertEquals("08 : 07", text(R.id.text_view_timing2));
		assertEquals("Indusind Bank Cybercity", text(R.id.text_view_station3));
		assertEquals("08 : 09", text(R.id.text_view_timing3));
		assertEquals(View.GONE, find(R.id.text_view_station4).getVisibility());
		assertEquals(View.GONE, find(R.id.text_view_timing6).getVisibility());

		back();
		assertTrue(card() instanceof MisaRexActivity.CardFrontFragment);
		// Back from the train card only flips to the front card and does not close the activity.
		assertFalse(activity.isFinishing());
	}

	@Test
	public void theLastTrainCannotBeARoundTrip() {
		ListView departures = showTrains("DLF Phase-III", "Sikanderpur");
		// Picked twice to show the refusal leaves the front card in place and repeats each time.
		for (int tries = 0; tries < 2; tries++) {
			pick(departures, "00 : 45");
			assertTrue(ShadowToast.getTextOfLatestToast().contains("CAN'T BE A ROUND TRIP"));
			assertTrue(card() instanceof MisaRexActivity.CardFrontFragment);
		}
	}

	@Test
	public void aRoundTripSearchDoesNotRefuseTheLastTrainOfTheNextSearch() {
		// This trip runs round the loop and is picked first, so the later last-train pick proves
		// no round-trip state carries over.
		pick(showTrains("DLF Phase-II (Up)", "Sikanderpur"), "06 : 07");
		assertTrue(card() instanceof MisaRexActivity.CardBackFragment);
		back();
		pick(showTrains("Sikanderpur", "DLF Phase-III"), "00 : 35");
		assertTrue(card() instanceof MisaRexActivity.CardBackFragment);
		// Sikanderpur to DLF Phase-III is five stops, so the fifth row reads 00:35 plus 5 × 2
		// minutes.
		assertEquals("00 : 45", text(R.id.text_view_timing5));
	}

	@Test
	public void mapCardOpensFromTheMenuAndBackReturnsToWorkingSpinners() {
		menu(R.id.action_map);
		assertTrue(card() instanceof MisaRexActivity.CardImageFragment);
		assertTrue(card().getView().isShown());

		back();
		assertTrue(card() instanceof MisaRexActivity.CardFrontFragment);
		select(R.id.from_station_list, "DLF Phase-II (Down)");
		// DLF Phase-II (Down) is the last station, so the following six wrap to the first six.
		assertEquals(LOOP.subList(0, 6), items((Spinner) find(R.id.to_station_list)));

		// A second back, now on the front card, leaves the app.
		back();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void knowYourMetroCardOpensFromTheMenuAndBackReturns() {
		menu(R.id.action_kym);
		assertTrue(card() instanceof MisaRexActivity.CardKymFragment);
		String text = ((TextView) ((ViewGroup) card().getView()).getChildAt(0)).getText().toString();
		assertTrue(text.contains(String.join(", ", LOOP)));
		assertTrue(text.contains("20 INR"));

		back();
		assertTrue(card() instanceof MisaRexActivity.CardFrontFragment);
	}

	@Test
	public void contactOpensTheDialerFromEveryCard() {
		// The front card's contact item has a different id from the one on the map, metro and
		// train cards.
		menu(R.id.action_contact);
		assertDialed();
		menu(R.id.action_map);
		menu(R.id.action_contact_new);
		assertDialed();
		back();
		menu(R.id.action_kym);
		menu(R.id.action_contact_new);
		assertDialed();
		back();
		pick(showTrains("Sikanderpur", "DLF Phase-III"), "06 : 05");
		menu(R.id.action_contact_new);
		assertDialed();
	}

	private void assertDialed() {
		// Each call takes the next queued started intent off the queue, so each menu action must
		// start exactly one dial. If none was started, the result is null and the test fails.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, intent.getAction());
		assertEquals("tel:01230000000", intent.getDataString());
	}

	@Test
	public void adBannerRequestsAnAdAndFollowsTheCardLifecycle() {
		AdView ad = (AdView) find(R.id.adView);
		assertEquals(AdSize.BANNER, ad.getAdSize());
		boolean requested = false;
		for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("Ads"))
			requested |= log.msg.equals("Starting ad request.");
		assertTrue(requested);
		// Runs the banner through pause, resume and destroy, so a crash in its lifecycle handling
		// fails the test.
		controller.pause().resume().pause().stop().destroy();
	}
}
