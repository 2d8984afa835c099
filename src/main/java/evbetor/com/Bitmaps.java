/*
 * Loads the game's images from Android resources into public static fields that other classes read
 * directly; Dancer, for instance, draws frames from mDancer, mCry, mLightHand, mShake and mGuitar
 * through Bitmaps.mDancer[...] without holding an instance. The constructor is the only code here
 * that assigns these fields: it fetches Drawables through Resources.getDrawable and decodes the
 * four puck images into Bitmaps with BitmapFactory. Because the fields are static, a constructor
 * call must finish before any reader touches them, and each later call replaces every object it
 * loads with a fresh one.
 */
package evbetor.com;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

public class Bitmaps {

	public static int nMainMenuInd;
	private Context context;
	
	public static Bitmap mZdance,mZcry, mZlightninhand, mZhshark, mZpoint;
	public static Bitmap mZfistpump1, mZfistpump2;
	public static Bitmap mZpunch, mZsplit, mZguitar, mZshield1, mZshield2;
	public static Bitmap mZpinrain1, mZpinrain2, mZhighscore;
	
	/**
	 * Like every static field the constructor assigns, these hold null until a Bitmaps object has
	 * been built, so drawing code that runs earlier throws NullPointerException.
	 */
	public static Drawable mStart1, mMenu, mMenuContinue, mMenuSingle, mMenuPass, mMenuMore, mMenuRemove;
	public static Drawable mMultiBack, mRemove_sure;
	public static Drawable mRemoveAds, mMore, mMoreInstruct, mMoreCredit, mMoreGame, mBanner;
	public static Drawable mSwitch, mBack, mInstruct, mInstBack, mCreditBack, mCredits;
	public static Drawable mMultiSel, mMultiSelCheck, mMultiSelSel, mMultiCheckBk;
	public static Drawable mPlay, mPlayMenu,mPlayMenu1,mPlayHelpOn, mPlayHelpOff; 
	public static Bitmap mPuck1,mPuck2,mPuck3,mPuck4; 
	public static Drawable mLine, mFrameNum, mFrame;
	/**
	 * Holds exactly ten entries once the constructor has run, so callers must keep indices within
	 * 0 to 9.
	 */
	public static Drawable[] mNumbers;
	public static Drawable mGameOver, mPlayer, mTotal1, mTotal2;
	public static Drawable mPlayAgain, mBackMenu, mLoader;
	/**
	 * The constructor fixes these lengths: mShake 14, mCry 10, mGuitar 10, mDancer 21, mLightHand
	 * 12. Dancer indexes them with its own per-animation counters.
	 */
	public static Drawable[] mShake, mCry, mGuitar, mHighScore, mDancer, mLightHand;
	public static Drawable mAA, mABoad; 
	public static Drawable[] mPin;
	public static Drawable[] mFlash;
	public static Drawable mFlashBack;
	public static Drawable mP1, mP2, mP3, mP4;
	public static Drawable mP1st, mP2st, mP3st, mP4st;
	public static Drawable mScore, mTutorial;
	
	private int nMenuFlashNum = 9;
	public static Bitmap [] mMenuFlashs;
	public static Bitmap mMenuFlash;
	
	
	/**
	 * Loads every image eagerly, so the decoding cost is paid here rather than during drawing.
	 * Assignments run top to bottom; if a lookup throws Resources.NotFoundException, the fields
	 * assigned before it keep their new values while the later ones keep whatever they held.
	 */
	public Bitmaps(Context context) {
		mStart1 = context.getResources().getDrawable(R.drawable.splash_ipad);
		
		mMenu = context.getResources().getDrawable(R.drawable.menu_bk);
		
		mMenuContinue = context.getResources().getDrawable(R.drawable.btn_continue);
		mMenuSingle = context.getResources().getDrawable(R.drawable.btn_single);
		mMenuPass = context.getResources().getDrawable(R.drawable.btn_multiplayer);
		mMenuMore = context.getResources().getDrawable(R.drawable.btn_mor);
		mMenuRemove = context.getResources().getDrawable(R.drawable.remove_ads);
		
		// btn_back is fetched four times, for mMultiBack, mBack, mInstBack and mCreditBack. Each
		// getDrawable call returns its own Drawable object, so setBounds on one screen's back
		// button does not move the others.
		mMultiBack = context.getResources().getDrawable(R.drawable.btn_back);
		mRemove_sure = context.getResources().getDrawable(R.drawable.button_sure);
		
		mRemoveAds = context.getResources().getDrawable(R.drawable.removeads);
		
		mMore = context.getResources().getDrawable(R.drawable.moremenu);
		mMoreInstruct = context.getResources().getDrawable(R.drawable.btn_instructions);
		mMoreCredit = context.getResources().getDrawable(R.drawable.btn_credits);
		// Same btn_mor resource as mMenuMore, but a separate Drawable object, so the two can carry
		// different bounds.
		mMoreGame= context.getResources().getDrawable(R.drawable.btn_mor);
		
		mBanner = context.getResources().getDrawable(R.drawable.rad_banner);
		mSwitch = context.getResources().getDrawable(R.drawable.sound_switch_pressed);
		mBack = context.getResources().getDrawable(R.drawable.btn_back);
		mInstruct = context.getResources().getDrawable(R.drawable.instruct);
		mInstBack = context.getResources().getDrawable(R.drawable.btn_back);
		mCreditBack= context.getResources().getDrawable(R.drawable.btn_back);
		
		mCredits= context.getResources().getDrawable(R.drawable.credit_1);
		
		// mMultiSelCheck is loaded from resource x and mMultiCheckBk from checkbox, so the mark
		// and the box behind it are separate Drawables that can be drawn one over the other.
		mMultiSel= context.getResources().getDrawable(R.drawable.multi_select);
		mMultiSelCheck= context.getResources().getDrawable(R.drawable.x);
		mMultiSelSel= context.getResources().getDrawable(R.drawable.btn_startgame);
		mMultiCheckBk= context.getResources().getDrawable(R.drawable.checkbox);
		
		mPlay= context.getResources().getDrawable(R.drawable.sk_bk);
		mPlayMenu = context.getResources().getDrawable(R.drawable.btn_menu_ingame);
		mPlayMenu1 = context.getResources().getDrawable(R.drawable.btn_menu_ingame2);
		mPlayHelpOn = context.getResources().getDrawable(R.drawable.help_on);
		mPlayHelpOff = context.getResources().getDrawable(R.drawable.help_off);
		
		// The pucks are decoded to Bitmaps rather than Drawables, so they are drawn with
		// Canvas.drawBitmap at a position or destination rectangle instead of through setBounds.
		// decodeResource scales by the density of the resource folder and returns null if the
		// image cannot be decoded.
		mPuck1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.puck1);
		mPuck2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.pucks_2);
		mPuck3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.pucks_3);
		mPuck4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.pucks4);
		
		mLine = context.getResources().getDrawable(R.drawable.foul_line);
		
		mFrameNum = context.getResources().getDrawable(R.drawable.banner);
		mFrame = context.getResources().getDrawable(R.drawable.frame_txt);
		
		// Entry i is loaded from resource numberi, one slot at a time; a slot left unfilled would
		// stay null and fail only when that entry is drawn.
		mNumbers = new Drawable[10];
		mNumbers[0] = context.getResources().getDrawable(R.drawable.number0);
		mNumbers[1] = context.getResources().getDrawable(R.drawable.number1);
		mNumbers[2] = context.getResources().getDrawable(R.drawable.number2);
		mNumbers[3] = context.getResources().getDrawable(R.drawable.number3);
		mNumbers[4] = context.getResources().getDrawable(R.drawable.number4);
		
		mNumbers[5] = context.getResources().getDrawable(R.drawable.number5);
		mNumbers[6] = context.getResources().getDrawable(R.drawable.number6);
		mNumbers[7] = context.getResources().getDrawable(R.drawable.number7);
		mNumbers[8] = context.getResources().getDrawable(R.drawable.number8);
		mNumbers[9] = context.getResources().getDrawable(R.drawable.number9);
		
		mGameOver = context.getResources().getDrawable(R.drawable.game_over);
		mPlayer = context.getResources().getDrawable(R.drawable.player_txt);
		
		mTotal1 = context.getResources().getDrawable(R.drawable.total);
		mTotal2 = context.getResources().getDrawable(R.drawable.totals_mp);
		
		mPlayAgain = context.getResources().getDrawable(R.drawable.btn_playagain);
		mBackMenu = context.getResources().getDrawable(R.drawable.btn_menu2);
		mLoader = context.getResources().getDrawable(R.drawable.btn_plus2);
		
		// Eight slots, each filled from a pin_ss resource; the length is fixed here, so callers
		// stepping through pin frames must stop at index 7.
		mPin = new Drawable[8];
		mPin[0] = context.getResources().getDrawable(R.drawable.pin_ss0);
		mPin[1] = context.getResources().getDrawable(R.drawable.pin_ss2);
		mPin[2] = context.getResources().getDrawable(R.drawable.pin_ss4);
		mPin[3] = context.getResources().getDrawable(R.drawable.pin_ss7);
		
		mPin[4] = context.getResources().getDrawable(R.drawable.pin_ss4);
		mPin[5] = context.getResources().getDrawable(R.drawable.pin_ss5);
		mPin[6] = context.getResources().getDrawable(R.drawable.pin_ss6);
		mPin[7] = context.getResources().getDrawable(R.drawable.pin_ss7);
		
		mFlash = new Drawable[9];
		// The blank bar is kept outside the array, so mFlash holds only the nine frames loaded
		// from flash_bar_ss0 to flash_bar_ss8, at indices 0 to 8.
		mFlashBack = context.getResources().getDrawable(R.drawable.flash_bar_blank);
		mFlash[0] = context.getResources().getDrawable(R.drawable.flash_bar_ss0);
		mFlash[1] = context.getResources().getDrawable(R.drawable.flash_bar_ss1);
		mFlash[2] = context.getResources().getDrawable(R.drawable.flash_bar_ss2);
		mFlash[3] = context.getResources().getDrawable(R.drawable.flash_bar_ss3);
		mFlash[4] = context.getResources().getDrawable(R.drawable.flash_bar_ss4);
		mFlash[5] = context.getResources().getDrawable(R.drawable.flash_bar_ss5);
		mFlash[6] = context.getResources().getDrawable(R.drawable.flash_bar_ss6);
		mFlash[7] = context.getResources().getDrawable(R.drawable.flash_bar_ss7);
		mFlash[8] = context.getResources().getDrawable(R.drawable.flash_bar_ss8);
		
		// Dancer draws mDancer[0] as its idle frame whenever no animation branch runs, so slot 0
		// must always be loaded. While bDancer is set, Dancer steps through this array with a
		// counter that it wraps back to 0.
		mDancer = new Drawable[21];
		
		mDancer[0] = context.getResources().getDrawable(R.drawable.dance_0);
		mDancer[1] = context.getResources().getDrawable(R.drawable.dance_1);
		mDancer[2] = context.getResources().getDrawable(R.drawable.dance2_2);
		mDancer[3] = context.getResources().getDrawable(R.drawable.dance_3);
		mDancer[4] = context.getResources().getDrawable(R.drawable.dance_4);
		mDancer[5] = context.getResources().getDrawable(R.drawable.dance_5);
		mDancer[6] = context.getResources().getDrawable(R.drawable.dance_6);
		mDancer[7] = context.getResources().getDrawable(R.drawable.dance_7);
		mDancer[8] = context.getResources().getDrawable(R.drawable.dance_8);
		mDancer[9] = context.getResources().getDrawable(R.drawable.dance_9);
		
		mDancer[10] = context.getResources().getDrawable(R.drawable.dance_10);
		mDancer[11] = context.getResources().getDrawable(R.drawable.dance_11);
		mDancer[12] = context.getResources().getDrawable(R.drawable.dance_12);
		mDancer[13] = context.getResources().getDrawable(R.drawable.dance_13);
		mDancer[14] = context.getResources().getDrawable(R.drawable.dance_14);
		mDancer[15] = context.getResources().getDrawable(R.drawable.dance_15);
		mDancer[16] = context.getResources().getDrawable(R.drawable.dance_16);
		mDancer[17] = context.getResources().getDrawable(R.drawable.dance_17);
		mDancer[18] = context.getResources().getDrawable(R.drawable.dance_18);
		mDancer[19] = context.getResources().getDrawable(R.drawable.dance_19);
		mDancer[20] = context.getResources().getDrawable(R.drawable.dance_20);
		
		
		// Dancer plays these frames while bCry is set, first resizing each one to its shared
		// recDancer rectangle with setBounds and then drawing it.
		mCry = new Drawable[10];
		
		mCry[0] = context.getResources().getDrawable(R.drawable.cry_0);
		mCry[1] = context.getResources().getDrawable(R.drawable.cry_1);
		mCry[2] = context.getResources().getDrawable(R.drawable.cry_2);
		mCry[3] = context.getResources().getDrawable(R.drawable.cry_3);
		mCry[4] = context.getResources().getDrawable(R.drawable.cry_4);
		mCry[5] = context.getResources().getDrawable(R.drawable.cry_5);
		mCry[6] = context.getResources().getDrawable(R.drawable.cry_6);
		mCry[7] = context.getResources().getDrawable(R.drawable.cry_7);
		mCry[8] = context.getResources().getDrawable(R.drawable.cry_8);
		mCry[9] = context.getResources().getDrawable(R.drawable.cry_9);
		
		// These are the frames Dancer shows while bLightHand is set, indexed by its nLightHand
		// counter.
		mLightHand = new Drawable[12];
		
		mLightHand[0] = context.getResources().getDrawable(R.drawable.lightninghand_0);
		mLightHand[1] = context.getResources().getDrawable(R.drawable.lightninghand_1);
		mLightHand[2] = context.getResources().getDrawable(R.drawable.lightninghand_2);
		mLightHand[3] = context.getResources().getDrawable(R.drawable.lightninghand_3);
		mLightHand[4] = context.getResources().getDrawable(R.drawable.lightninghand_4);
		mLightHand[5] = context.getResources().getDrawable(R.drawable.lightninghand_5);
		mLightHand[6] = context.getResources().getDrawable(R.drawable.lightninghand_6);
		mLightHand[7] = context.getResources().getDrawable(R.drawable.lightninghand_7);
		mLightHand[8] = context.getResources().getDrawable(R.drawable.lightninghand_8);
		mLightHand[9] = context.getResources().getDrawable(R.drawable.lightninghand_9);
		mLightHand[10] = context.getResources().getDrawable(R.drawable.lightninghand_10);
		mLightHand[11] = context.getResources().getDrawable(R.drawable.lightninghand_11);
		
		// These are the frames Dancer shows while bShake is set, indexed by its nShake counter.
		mShake = new Drawable[14];
		
		mShake[0] = context.getResources().getDrawable(R.drawable.hshake_0);
		mShake[1] = context.getResources().getDrawable(R.drawable.hshake_1);
		mShake[2] = context.getResources().getDrawable(R.drawable.hshake_2);
		mShake[3] = context.getResources().getDrawable(R.drawable.hshake_3);
		
		mShake[4] = context.getResources().getDrawable(R.drawable.hshake4_4);
		mShake[5] = context.getResources().getDrawable(R.drawable.hshake_5);
		mShake[6] = context.getResources().getDrawable(R.drawable.hshake_6);
		mShake[7] = context.getResources().getDrawable(R.drawable.hshake_7);
		mShake[8] = context.getResources().getDrawable(R.drawable.hshake_8);
		mShake[9] = context.getResources().getDrawable(R.drawable.hshake_9);
		mShake[10] = context.getResources().getDrawable(R.drawable.hshake_10);
		mShake[11] = context.getResources().getDrawable(R.drawable.hshake_11);
		mShake[12] = context.getResources().getDrawable(R.drawable.hshake_12);
		mShake[13] = context.getResources().getDrawable(R.drawable.hshake_13);
		
		// These are the frames Dancer shows while bGuitar is set, indexed by its nGuitar counter.
		mGuitar = new Drawable[10];
		
		mGuitar[0] = context.getResources().getDrawable(R.drawable.guitar_0);
		mGuitar[1] = context.getResources().getDrawable(R.drawable.guitar1_1);
		mGuitar[2] = context.getResources().getDrawable(R.drawable.guitar_2);
		mGuitar[3] = context.getResources().getDrawable(R.drawable.guitar_3);
		mGuitar[4] = context.getResources().getDrawable(R.drawable.guitar_4);
		
		mGuitar[5] = context.getResources().getDrawable(R.drawable.guitar_5);
		mGuitar[6] = context.getResources().getDrawable(R.drawable.guitar_6);
		mGuitar[7] = context.getResources().getDrawable(R.drawable.guitar_7);
		mGuitar[8] = context.getResources().getDrawable(R.drawable.guitar_8);
		mGuitar[9] = context.getResources().getDrawable(R.drawable.guitar_9);
	
		
		// The player tags and placing images are separate fields rather than arrays, so code that
		// picks one by player number has to branch on that number.
		mP1 = context.getResources().getDrawable(R.drawable.p1);
		mP2 = context.getResources().getDrawable(R.drawable.p2);
		mP3 = context.getResources().getDrawable(R.drawable.p3);
		mP4 = context.getResources().getDrawable(R.drawable.p4);
		
		mP1st = context.getResources().getDrawable(R.drawable.firstplace);
		mP2st = context.getResources().getDrawable(R.drawable.secondplace);
		mP3st = context.getResources().getDrawable(R.drawable.thirdplace);
		mP4st = context.getResources().getDrawable(R.drawable.fourthplace);
		
		mScore = context.getResources().getDrawable(R.drawable.score);
		
		// This is the final assignment, so once this line runs every field above has been assigned
		// by the same constructor call.
		mTutorial = context.getResources().getDrawable(R.drawable.tutorial);
	}	
}
