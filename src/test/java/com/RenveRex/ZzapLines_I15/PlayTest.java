/*
 * Plays the game itself on an 800x480 screen: starting it by fire or by tap, steering with keys,
 * touch, stick, on-screen pad and tilt, scoring, losing energy, and pausing. The tests rewrite the
 * shared float arrays m_plr and m_grid to set up exact situations: m_grid holds enemy slots of 10
 * floats (live flag, x, y first). clearField and enemy are the helpers for this, and StateTest
 * reuses them.
 */
package com.RenveRex.ZzapLines_I15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@Config(qualifiers="w800dp-h480dp")
public class PlayTest extends GameTestBase{
	@Test
	public void fireStartsAGameOfTheSelectedType(){
		c_MyApp t_app=launchToMenu();
		// Keyboard fire starts the selected type. The mode reads 11 for one frame before settling
		// on 10.
		key(KeyEvent.KEYCODE_ENTER,true,InputDevice.SOURCE_KEYBOARD);
		frames(1);
		assertEquals(11,t_app.m_GameMode);
		frames(1);
		assertEquals(10,t_app.m_GameMode);
		// Selection 1 starts type 2.
		assertEquals(2,t_app.m_GameType);
		assertEquals(0,t_app.m_Score);
		// A new game starts with 10 energy in m_plr[7] and the ship at the screen centre, (400,
		// 240), in m_plr[1] and m_plr[2].
		assertEquals(10.0f,t_app.m_plr[7],0.0f);
		assertEquals(400.0f,t_app.m_plr[1],0.0f);
		assertEquals(240.0f,t_app.m_plr[2],0.0f);
		assertEquals(200.0f,t_app.m_plr[22],0.0f);
		assertEquals(150.0f,t_app.m_plr[23],0.0f);
		assertNotNull(bb_audio.g_music);
		assertTrue(bb_audio.g_music.isPlaying());
	}

	@Test
	public void aTapOnTheSelectedItemStartsAGameForTouch(){
		c_MyApp t_app=launchToMenu();
		// Item 1, selected, sits at 48 degrees on the wheel.
		tap(t_app,38.0f+(float)Math.sin(Math.toRadians(48))*179.0f,416.0f-(float)Math.cos(Math.toRadians(48))*179.0f);
		assertEquals(10,t_app.m_GameMode);
		assertEquals(2,t_app.m_KeyPadMouse);
	}

	// A quiet field: no spawns for a while, nothing on it.
	static void clearField(c_MyApp t_app){
		// The end index 210 of Arrays.fill is exclusive, so m_plr[100] to m_plr[209] are cleared.
		// m_plr[21] and m_plr[22] are then set high rather than to zero.
		Arrays.fill(t_app.m_grid,0.0f);
		Arrays.fill(t_app.m_plr,100,210,0.0f);
		t_app.m_plr[21]=1000.0f;
		t_app.m_plr[22]=1000.0f;
	}
	static void enemy(c_MyApp t_app,int t_slot,float t_x,float t_y){
		// Slot n spans m_grid[n*10] to m_grid[n*10+9]. Only the live flag and the position are
		// written, so the other fields keep what the slot held, which is zero after clearField.
		t_app.m_grid[t_slot*10]=1.0f;
		t_app.m_grid[t_slot*10+1]=t_x;
		t_app.m_grid[t_slot*10+2]=t_y;
	}

	@Test
	public void theShipSteersBouncesAndItsLightningScores(){
		c_MyApp t_app=launchToGame();
		// Enemies spawn off the screen and close in on the ship.
		t_app.m_plr[22]=0.0f;
		frames(1);
		int t_e=0;
		while(t_app.m_grid[t_e*10]==0.0f){
			t_e++;
		}
		float t_x=t_app.m_grid[t_e*10+1];
		float t_y=t_app.m_grid[t_e*10+2];
		assertTrue(t_x<0.0f || t_y<0.0f || t_x>800.0f || t_y>480.0f);
		// Distance is measured as |dx| + |dy|, and it must have shrunk after 60 frames.
		float t_gap=Math.abs(t_x-t_app.m_plr[1])+Math.abs(t_y-t_app.m_plr[2]);
		frames(60);
		assertTrue(Math.abs(t_app.m_grid[t_e*10+1]-t_app.m_plr[1])+Math.abs(t_app.m_grid[t_e*10+2]-t_app.m_plr[2])<t_gap);
		assertTrue(t_app.m_plr[110]+t_app.m_plr[120]+t_app.m_plr[200]>0.0f);
		// Held right, the ship runs into the wall and bounces off it.
		clearField(t_app);
		key(KeyEvent.KEYCODE_DPAD_RIGHT,true,InputDevice.SOURCE_KEYBOARD);
		boolean t_bounced=false;
		// m_plr[3] turning negative on any of the 200 frames counts as the bounce.
		for(int t_i=0;t_i<200;t_i++){
			frames(1);
			t_bounced|=t_app.m_plr[3]<0.0f;
		}
		key(KeyEvent.KEYCODE_DPAD_RIGHT,false,InputDevice.SOURCE_KEYBOARD);
		assertTrue(t_bounced);
		// The ship settles within 8 px of x = 768, which is 32 px short of the 800 edge.
		assertEquals(768.0f,t_app.m_plr[1],8.0f);
		// A finger dragged to the left steers from where it went down.
		frames(60);
		touch(MotionEvent.ACTION_DOWN,device(t_app,600.0f,300.0f));
		frames(1);
		touch(MotionEvent.ACTION_MOVE,device(t_app,550.0f,300.0f));
		frames(10);
		assertTrue(t_app.m_plr[3]<0.0f);
		touch(MotionEvent.ACTION_UP,device(t_app,550.0f,300.0f));
		// So does the gamepad's stick.
		stick(0.0f,1.0f);
		frames(10);
		assertTrue(t_app.m_plr[4]>0.0f);
		stick(0.0f,0.0f);
		frames(60);
		// An emitter 45 px to the right: its lightning runs to the ship and past it (+5), and
		// back out beyond the emitter (+15).
		clearField(t_app);
		t_app.m_plr[1]=400.0f;
		t_app.m_plr[2]=240.0f;
		t_app.m_plr[3]=0.0f;
		t_app.m_plr[4]=0.0f;
		// m_plr[8], the counter that a hit sets to 150 below, is nonzero here too.
		t_app.m_plr[8]=50.0f;
		t_app.m_plr[110]=300.0f;
		// m_plr[111] and m_plr[112] place the emitter at (445, 240), 45 px right of the ship at
		// (400, 240).
		t_app.m_plr[111]=445.0f;
		t_app.m_plr[112]=240.0f;
		t_app.m_plr[119]=300.0f;
		// One enemy sits on the ship. The other is at 455, 10 px beyond the emitter.
		enemy(t_app,0,400.0f,240.0f);
		enemy(t_app,1,455.0f,240.0f);
		int t_score=t_app.m_Score;
		int t_sounds=playedSounds().size();
		frames(1);
		// Both enemies fall in this one frame and together score 20.
		assertEquals(t_score+20,t_app.m_Score);
		// Both slots' live flags are back to 0.
		assertEquals(0.0f,t_app.m_grid[0]+t_app.m_grid[10],0.0f);
		// At least 5*(15+11) = 130 entries of -3715 are drawn.
		assertTrue(drawn(t_app,-3715.0f)>=5*(15+11));
		assertTrue(playedSounds().size()>=t_sounds+3);
		// An enemy that reaches the ship costs 3 energy and starts 150 frames of recovery.
		clearField(t_app);
		t_app.m_plr[8]=0.0f;
		enemy(t_app,0,400.0f,240.0f);
		frames(1);
		// 10 energy less the hit's 3 leaves 7.
		assertEquals(7.0f,t_app.m_plr[7],0.0f);
		assertEquals(150.0f,t_app.m_plr[8],0.0f);
		// The HUD: score, energy bar, and the rank to beat.
		frames(30);
		String t_text=drawnText(t_app);
		// p_rstr(score, 8, "0") gives the score padded with zeros to 8 digits, the form the HUD
		// draws.
		assertTrue(t_text,t_text.contains(t_app.p_rstr(t_app.m_Score,8,"0")) && t_text.contains("1st00000000"));
	}
	@Test
	public void pauseStopsPlayUntilResumedOrQuit(){
		c_MyApp t_app=launchToGame();
		t_app.m_plr[22]=0.0f;
		// m_plr[8] at 1000 keeps the counter running for the whole test.
		t_app.m_plr[8]=1000.0f;
		frames(20);
		// A tap in the top-left corner pauses the game.
		tap(t_app,16.0f,16.0f);
		assertEquals(1,t_app.m_Paused);
		frames(20);
		assertEquals(248,t_app.m_PausedIn);
		// Snapshots taken after the panel is in, so any change made while paused shows up.
		float[] t_field=t_app.m_grid.clone();
		float[] t_ship=t_app.m_plr.clone();
		key(KeyEvent.KEYCODE_DPAD_DOWN,true,InputDevice.SOURCE_KEYBOARD);
		frames(30);
		key(KeyEvent.KEYCODE_DPAD_DOWN,false,InputDevice.SOURCE_KEYBOARD);
		frames(2);
		assertTrue(Arrays.equals(t_field,t_app.m_grid));
		// The ship, the spawn timers and each emitter's life stand still.
		for(int t_i=0;t_i<210;t_i+=(t_i<30?1:10)){
			assertEquals(t_ship[t_i],t_app.m_plr[t_i],0.0f);
		}
		// The paused buttons are -1, 0 and 1, starting at 0. RIGHT gives 1, two LEFTs give -1, and
		// RIGHT brings it back to 0.
		press(KeyEvent.KEYCODE_DPAD_RIGHT);
		assertEquals(1,t_app.m_PausedMenu);
		press(KeyEvent.KEYCODE_DPAD_LEFT);
		press(KeyEvent.KEYCODE_DPAD_LEFT);
		assertEquals(-1,t_app.m_PausedMenu);
		press(KeyEvent.KEYCODE_DPAD_RIGHT);
		assertEquals(0,t_app.m_PausedMenu);
		// Fire on the middle button resumes once the panel has slid out.
		press(KeyEvent.KEYCODE_ENTER);
		// The 20 frames let the panel slide out. Only after that does the field move again.
		frames(20);
		assertEquals(0,t_app.m_Paused);
		assertTrue(!Arrays.equals(t_field,t_app.m_grid));
		// BACK pauses and BACK again resumes. ESCAPE then pauses once more for the quit tap.
		press(KeyEvent.KEYCODE_BACK);
		assertEquals(1,t_app.m_Paused);
		press(KeyEvent.KEYCODE_BACK);
		frames(20);
		assertEquals(0,t_app.m_Paused);
		press(KeyEvent.KEYCODE_ESCAPE);
		frames(20);
		// The left button quits the game.
		tap(t_app,260.0f,t_app.m_PausedIn-64.0f);
		assertEquals(0,t_app.m_Paused);
		assertEquals(1,t_app.m_EndofGame);
	}

	@Test
	public void theOnScreenPadSteersAndWhilePausedMovesAndResizes(){
		c_MyApp t_app=launchToGame();
		clearField(t_app);
		// The pad starts 64 px in from the left edge and 64 px up from the bottom (480 - 416).
		assertEquals(64,t_app.m_DPadX);
		assertEquals(416,t_app.m_DPadY);
		// A touch 32 px right of the pad's centre steers right.
		touch(MotionEvent.ACTION_DOWN,device(t_app,96.0f,416.0f));
		frames(10);
		assertTrue(t_app.m_plr[3]>0.0f);
		touch(MotionEvent.ACTION_UP,device(t_app,96.0f,416.0f));
		frames(30);
		press(KeyEvent.KEYCODE_ESCAPE);
		frames(20);
		// Dragged while paused, the pad follows the finger.
		touch(MotionEvent.ACTION_DOWN,device(t_app,64.0f,416.0f));
		frames(1);
		for(int t_i=1;t_i<=8;t_i++){
			touch(MotionEvent.ACTION_MOVE,device(t_app,64.0f+t_i*17,416.0f-t_i*10));
			frames(1);
		}
		touch(MotionEvent.ACTION_UP,device(t_app,200.0f,336.0f));
		frames(2);
		assertEquals(200,t_app.m_Set[10]);
		// 144 is 480 - 336, the same position measured up from the bottom.
		assertEquals(144,t_app.m_Set[11]);
		assertEquals(336,t_app.m_DPadY);
		// Two fingers spread apart make it bigger.
		float[] t_near={400.0f,420.0f,500.0f,420.0f};
		float[] t_far={350.0f,420.0f,550.0f,420.0f};
		touch(MotionEvent.ACTION_DOWN,device(t_app,t_near[0],t_near[1]));
		// The pointer index 1, shifted into the action bits, marks the second finger as the one
		// going down.
		touch(MotionEvent.ACTION_POINTER_DOWN|(1<<MotionEvent.ACTION_POINTER_INDEX_SHIFT),both(t_app,t_near));
		frames(1);
		touch(MotionEvent.ACTION_MOVE,both(t_app,t_far));
		frames(2);
		touch(MotionEvent.ACTION_POINTER_UP|(1<<MotionEvent.ACTION_POINTER_INDEX_SHIFT),both(t_app,t_far));
		touch(MotionEvent.ACTION_UP,device(t_app,t_far[0],t_far[1]));
		frames(2);
		assertEquals(16,t_app.m_Set[12]);
		assertEquals(1.6f,t_app.m_DPadZ,0.001f);
		// Its first button fires: here it resumes.
		tap(t_app,800.0f-(200.0f-24.0f*1.6f),336.0f-24.0f*1.6f);
		assertEquals(-1,t_app.m_PausedMove);
		// Pausing the activity writes the save. Pieces 10 to 12 carry the pad's position and size.
		controller.pause();
		String[] t_saved=savedState().split("\\|");
		assertEquals("200",t_saved[10]);
		assertEquals("144",t_saved[11]);
		assertEquals("16",t_saved[12]);
	}
	/**
	 * Converts two screen points to device coordinates and packs them as x0, y0, x1, y1 for a
	 * two-finger event.
	 */
	static float[] both(c_MyApp t_app,float[] t_xy){
		float[] t_a=device(t_app,t_xy[0],t_xy[1]);
		float[] t_b=device(t_app,t_xy[2],t_xy[3]);
		return new float[]{t_a[0],t_a[1],t_b[0],t_b[1]};
	}

	@Test
	public void theCalibrateButtonLevelsTheTilt(){
		SensorManager t_sensors=(SensorManager)RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		Sensor t_accel=ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// The sensor is added before launchToMenu, so it already exists when the game starts.
		shadowOf(t_sensors).addSensor(t_accel);
		c_MyApp t_app=launchToMenu();
		tilt(t_accel,0.3f,-0.2f);
		frames(30);
		assertEquals(0.3f,t_app.m_J_AXU,0.001f);
		// The calibrate button stores the current 0.3 and -0.2 as the level. Later readings are
		// measured from it: 0.5 - 0.3 = 0.2, and -0.2 - (-0.2) = 0.
		tap(t_app,24.0f,456.0f);
		assertEquals(0.3f,t_app.m_J_AX_Level,0.001f);
		assertEquals(-0.2f,t_app.m_J_AY_Level,0.001f);
		tilt(t_accel,0.5f,-0.2f);
		frames(30);
		assertEquals(0.2f,t_app.m_J_AXU,0.001f);
		assertEquals(0.0f,t_app.m_J_AYU,0.001f);
	}
	void tilt(Sensor t_accel,float t_x,float t_y){
		SensorManager t_sensors=(SensorManager)activity.getSystemService(Context.SENSOR_SERVICE);
		// x and y are given in g and scaled by STANDARD_GRAVITY, so 0.3 means 0.3 g. z stays at 1
		// g.
		shadowOf(t_sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(t_accel).setValues(new float[]{t_x*SensorManager.STANDARD_GRAVITY,t_y*SensorManager.STANDARD_GRAVITY,SensorManager.STANDARD_GRAVITY}).build());
	}

	/**
	 * Builds a one-pointer joystick event with only the X and Y axes set and sends it through
	 * dispatchGenericMotionEvent, where Android delivers gamepad sticks.
	 */
	void stick(float t_x,float t_y){
		MotionEvent.PointerProperties[] t_props={new MotionEvent.PointerProperties()};
		MotionEvent.PointerCoords[] t_coords={new MotionEvent.PointerCoords()};
		t_coords[0].setAxisValue(MotionEvent.AXIS_X,t_x);
		t_coords[0].setAxisValue(MotionEvent.AXIS_Y,t_y);
		long t_now=SystemClock.uptimeMillis();
		activity.dispatchGenericMotionEvent(MotionEvent.obtain(t_now,t_now,MotionEvent.ACTION_MOVE,1,t_props,t_coords,0,0,1,1,0,0,InputDevice.SOURCE_JOYSTICK,0));
	}
}
