/*
 * Robolectric tests of ActivityMoreGames against a MockWebServer. start queues one answer, points
 * the games.url system property at the server before the activity is built, and then waits in
 * loaded until loading ends. The tests cover the list and the click that opens a game, the same
 * user id posted on every load, the no-connection retry path, and both a malformed and a dropped
 * answer.
 */
package com.fendano.photopuzzle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.*;
import android.widget.*;

import com.fendano.PhotoPuzzle.R;
import com.google.android.gms.common.f;

import okhttp3.mockwebserver.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ActivityMoreGamesTest {
	/**
	 * As a rule, the server starts before each test and shuts down after it.
	 */
	@Rule
	public MockWebServer server = new MockWebServer();

	ActivityMoreGames loaded(ActivityMoreGames activity) throws Exception {
		// Polls at most 100 times at 50 ms, about five seconds, while the wait layout shows and
		// retry does not. Each pass idles the main looper so that work posted to it runs. It
		// returns without failing on timeout and leaves the checks to the assertions.
		for (int i = 0; i < 100 && activity.waitLayout.isShown() && !activity.retryButton.isShown(); i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		return activity;
	}

	ActivityMoreGames start(MockResponse answer) throws Exception {
		server.enqueue(answer);
		// server.url gives an absolute URL on the server's own port.
		System.setProperty("games.url", server.url("/games/moregames/").toString());
		return loaded(Robolectric.buildActivity(ActivityMoreGames.class).setup().get());
	}

	MockResponse games() {
		// org.json accepts single-quoted strings, so this body is one game named Chess.
		return new MockResponse().setBody("[{'name':'Chess','url':'http://chess.example/'}]");
	}

	void assertRetry(ActivityMoreGames activity, String message) {
		assertEquals(message, activity.messageView.getText().toString());
		assertTrue(activity.retryButton.isShown());
	}

	@Test
	public void listsGamesOpensOneAndPostsTheSameUserIdEachTime() throws Exception {
		ActivityMoreGames activity = start(games());
		// A second, fresh activity makes a second request, so the loop below can check that both
		// bodies carry the same id.
		start(games());
		assertFalse(activity.waitLayout.isShown());
		ListView list = activity.findViewById(R.id.list);
		assertEquals("Chess", ((TextView) list.getAdapter().getView(0, null, list)).getText());
		shadowOf(list).performItemClick(0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://chess.example/", intent.getDataString());
		for (int i = 0; i < 2; i++) {
			RecordedRequest request = server.takeRequest();
			assertEquals("POST", request.getMethod());
			// The body is multipart form data: the user_id part's header, a blank line, then the
			// value. (?s) lets the dots match across line breaks.
			assertTrue(request.getBody().readUtf8().matches("(?s).*name=\"user_id\".*\r\n\r\n" + f.getUserId(activity) + "\r\n.*"));
		}
	}

	@Test
	public void noConnectionShowsRetryWhichLoads() throws Exception {
		ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		// With a null active network, f.isConnected returns false, so the activity takes its
		// no-connection path.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		ActivityMoreGames activity = start(games());
		assertRetry(activity, "No internet connection");
		shadowOf(connectivity).setActiveNetworkInfo(network);
		activity.retryButton.performClick();
		assertFalse(loaded(activity).waitLayout.isShown());
	}

	@Test
	public void badAnswerOrBrokenConnectionShowsFailure() throws Exception {
		assertRetry(start(new MockResponse().setBody("<html>")), "Something went wrong!");
		// DISCONNECT_AT_START closes the socket before any response is sent. That network error
		// must end in the same message as malformed JSON.
		assertRetry(start(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)), "Something went wrong!");
	}
}
