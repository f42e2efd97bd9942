/*
 * Robolectric tests of Main on the paused main looper. start builds the activity, idles the looper
 * so the posted pager setup runs, and reports the rotate sound as loaded so taps can play it. tap
 * clicks a view and then advances the looper clock, which runs timer ticks and any other delayed
 * work that falls in that window.
 */
package com.fendano.photopuzzle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.*;

import com.fendano.PhotoPuzzle.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	ShadowLooper looper = shadowOf(Looper.getMainLooper());

	Main start() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		looper.idle();
		// This makes the shadow pool call SoundLoadedListener with a success status, which sets
		// soundEnabled.
		shadowOf(main.soundPool).notifyResourceLoaded(R.raw.rotate, true);
		return main;
	}

	void tap(View view, int millis) {
		view.performClick();
		looper.idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void startPutsOnePagePerPhotoInPhotos() {
		Main main = start();
		assertSame(main.pager, ((FrameLayout) main.findViewById(R.id.photos)).getChildAt(0));
		assertEquals(3, main.pager.getAdapter().getCount());
	}

	@Test
	public void playTurnUprightAndSolve() {
		Main main = start();
		// Waiting 2000 ms lets the timer tick at least twice, which the seconds >= 2 check below
		// relies on.
		tap(main.findViewById(R.id.play), 2000);
		assertEquals(9, main.tiles.size());
		for (int i = 0; i < 9; i++) {
			// Each tile must start at its recorded angle; a delta of 0 demands an exact float
			// match.
			assertEquals(main.rotations.get(i), main.tiles.get(i).getRotation(), 0);
			// Taps at 200 ms gaps until the angle is a multiple of 360. do-while taps at least
			// once, so a tile that starts upright is turned a full circle.
			do tap(main.tiles.get(i), 200); while (main.rotations.get(i) % 360 != 0);
		}
		assertTrue(shadowOf(main.soundPool).wasResourcePlayed(R.raw.rotate));
		int seconds = main.seconds;
		assertEquals("Solved in " + seconds + " seconds", ShadowToast.getTextOfLatestToast());
		String rotations = main.rotations.toString();
		// After the solve, a tap and two more seconds must change neither the angles nor the
		// count, which shows the timer stopped and taps are ignored.
		tap(main.tiles.get(0), 2000);
		assertEquals(rotations, main.rotations.toString());
		assertTrue(seconds >= 2 && seconds == main.seconds);
	}

	@Test
	public void muteIsStoredShownAndSilencesTaps() {
		Main main = start();
		main.findViewById(R.id.mute).performClick();
		tap(main.findViewById(R.id.play), 0);
		tap(main.tiles.get(0), 200);
		assertFalse(shadowOf(main.soundPool).wasResourcePlayed(R.raw.rotate));
		// A second, fresh activity reads the stored preference, which shows that mute was saved.
		assertTrue(((CheckBox) start().findViewById(R.id.mute)).isChecked());
	}

	@Test
	public void systemUiChangeAppliesFullScreenAgain() {
		View decor = start().getWindow().getDecorView();
		// Clearing the flags and dispatching the change imitates the system dropping fullscreen.
		decor.setSystemUiVisibility(0);
		decor.dispatchSystemUiVisibilityChanged(0);
		assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, decor.getSystemUiVisibility());
	}

	@Test
	public void moreGamesButtonOpensMoreGames() {
		Main main = start();
		main.findViewById(R.id.more_games).performClick();
		assertEquals(ActivityMoreGames.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
