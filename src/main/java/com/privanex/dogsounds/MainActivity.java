/*
 * Runs a portrait sound board on AndEngine: a 480x800 camera, a splash scene while resources load,
 * then one scene with an 18-tile grid where each tile plays its own sound, with a menu of buttons
 * drawn over it. The engine calls onCreateEngineOptions, onCreateResources, onCreateScene and
 * onPopulateScene in that order, and onPopulateScene starts a timer and an init thread.
 * loadTextures, createMainScene and the ad loaders are not called inside this class, so they run
 * only when the threads and listeners built here with this activity invoke them. currentSceneName
 * is the shared state that says which screen is showing and decides what Back does. consentMode
 * (0–3, kept in preferences) decides whether AdMob, Unity Ads and AppBrain are asked for ads and
 * with which flags; muting follows the menu, pause screen and activity pause.
 */
package com.privanex.dogsounds;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.banners.view.BannerPosition;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseCubicOut;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MainActivity extends BaseGameActivity {

	/**
	 * Fixed camera size in scene units; every layout formula in createMainScene is written against
	 * these two values, so changing them rescales the whole grid and menu.
	 */
	static int screenWidth=480, screenHeight=800;
	private EngineOptions engineOptions;
	BaseGameActivity gameActivity;
	FirebaseAnalytics firebaseAnalytics;
	Camera camera;
	VertexBufferObjectManager vertexBufferManager;
	
	private BuildableBitmapTextureAtlas buttonAtlas;
	private ITextureRegion animatedButtonRegion;
	ITiledTextureRegion tiledButtonRegion;
	public ITextureRegion backgroundRegion,loadingRegion,hudRegion,titleRegion,optionsRegionButton,soundRegion,ratingRegion;
	ITextureRegion titleBarRegion,startRegion,musicButtonRegion,soundButtonRegion,playRegion,exitRegion,soundIconRegion,optionsRegion,soundToggleRegion,logoRegion,promoRegion;
	/**
	 * Holds the 18 sound tiles in grid order (row by row, left to right); setMenuVisible walks
	 * this list to switch tile touch handling and alpha.
	 */
	protected ArrayList<AnimatedSprite> animatedSprites = new ArrayList<>();
	/**
	 * Only written by loadAdMobBanner in this class, which adds the main menu name each time it
	 * runs.
	 */
	protected ArrayList<String> sceneHistory = new ArrayList<>();

	private SplashScene splashScene;
	Scene mainScene;
	ContinueScene continueScene;
	public ITextureRegion splashRegion;
	Sound effectSound1,effectSound2,effectSound3,effectSound4,effectSound5,effectSound6,effectSound7,effectSound8,effectSound9,effectSound10,effectSound11,effectSound12,effectSound13,effectSound14,effectSound15,effectSound16,effectSound17,effectSound18;
	AdView bannerAdView;
	AdRequest adRequest,bannerAdRequest;
	/**
	 * Passed to the AdMob interstitial in loadAdMobInterstitial; it must be a real unit id for
	 * requests to return ads.
	 */
	String interstitialAdUnitId="YOUR_INTERSTITIAL_AD_UNIT_ID";
	/**
	 * Starts at 1 and is incremented on every maybeShowAd call, so the sessionCount > 0 test there
	 * holds on each call.
	 */
	int sessionCount=1;
	/**
	 * Set by onPause and cleared by onResume; showInterstitialAd does nothing while it is true, so
	 * no interstitial opens over a backgrounded activity.
	 */
	private boolean paused=false;
	InterstitialHelper interstitialHelper;
	private InterstitialAd interstitialAd;
	private com.appbrain.aa appBrainAds;
	/**
	 * Cleared only on the AdMob path of showInterstitialAd; the other ad paths leave it as it was.
	 */
	boolean interstitialPending=false;
    private SharedPreferences prefs;
    int alertShownCount=0;
    boolean feedbackShown=false;
    String otherAppPackage = "com.privanex.illusion";
    String startSceneName="startScene", gameSceneName="gameScene",optionsSceneName="optionsScene",mainMenuSceneName="mainMenuScene",levelSceneName="levelScene",resultSceneName="resultScene",loadingSceneName="loadingScene",promoSceneName="promoScene";
	/**
	 * Drives onBackPressed and is updated by every scene switch in this class; it starts as the
	 * loading scene, where Back is swallowed.
	 */
	String currentSceneName=loadingSceneName;
	Random random= new Random();
	View dialogView;
	ShowAdPlacementContent unityAdPlacement;
	private String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
	private String soundsTag = "dog_sounds";
	/**
	 * Millisecond timestamp of the last ad, compared in maybeShowAd; it starts at 0, so the first
	 * check always finds more than 30 s have passed.
	 */
	long lastAdTime=0;
    /**
     * Minimum gap between ads, 1000 * 30 = 30000 ms.
     */
    long adIntervalMs = 1000*30;
    private String loadingInGameSceneName = "loadingInGameScene";
    private String homeAdsSceneName = "homeAdsScene";
	IEaseFunction easeFunction=EaseCubicOut.getInstance();
	/**
	 * resumeGameScene compares this with gameSceneName to choose between going straight to the
	 * tile grid and returning to the menu with the banner.
	 */
	String initialScene =gameSceneName;
	FrameLayout rootLayout;
	com.google.firebase.remoteconfig.a remoteConfig;
	private String continueSceneName="continueScene";
    int consentMode=0;//0 - no choice yet, 1 - personalized ads, 2 - non-personalized ads, 3 - under age of consent
	boolean promoShown=false;
	boolean pendingRestart=false;
	private String alertDialogSceneName = "alertDialogScene";
	private String unityGameId = "YOUR_UNITY_GAME_ID";
	/**
	 * bannerEnabled and bannerPending form the state read by initUnityBanners: a banner asked for
	 * before bannerEnabled is true is recorded as pending instead of loaded.
	 */
	boolean bannerEnabled=false;
	boolean bannerPending=false;
	/**
	 * Set by initUnityAds just before Unity initialization is requested; createMainScene uses it
	 * as one reason to preload the interstitial helper.
	 */
	boolean unityInitialized=false;
	String maxAdContentRating = "G";// G - content suitable for all audiences
    /**
     * Gates the ad on Back from the main menu and the interstitial preload in createMainScene.
     */
    boolean adsAllowed = false;
	private boolean initDone=false;
	boolean musicEnabled=true;
	boolean soundEnabled=true;
	Sprite backgroundSprite,playButtonSprite,shareButtonSprite,rateButtonSprite,musicButtonSprite,optionsButtonSprite,soundButtonSprite,startButtonSprite,gameTitleSprite,settingsSprite,logoSprite;
	AudioHelper audioHelper;
	MenuHelper menuHelper;
	boolean consentFlowActive=false;
	boolean gameRunning=false;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// Stored so the volume code elsewhere can reach the engine through the activity.
		gameActivity=this;
		camera = new Camera(0, 0, screenWidth, screenHeight);
		ScreenOrientation screenOrientation = ScreenOrientation.PORTRAIT_FIXED;

		// Get desired aspect ratio
		DisplayMetrics metrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Device width over height, e.g. a 1080x1920 screen gives 0.5625; the policy uses the
		// device's own ratio, so the 480x800 camera is stretched to fill the surface instead of
		// being letterboxed.
		float aspectRatioScreen = (float) metrics.widthPixels / metrics.heightPixels;

		RatioResolutionPolicy ratioResolutionPolicy = new RatioResolutionPolicy(aspectRatioScreen);
		engineOptions=new EngineOptions(true, screenOrientation, ratioResolutionPolicy, camera);

		// Music and sound must be requested in the options before the engine is built, otherwise
		// getMusicManager and getSoundManager have nothing to control later.
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);

		return engineOptions;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The base onCreate runs first because the engine and mRenderSurfaceView used below come
		// from it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		rootLayout = findViewById(R.id.rlp);
		// The render surface is put inside the layout's root view, so views added to rootLayout
		// later (the AdMob banner) are layered over the game.
		this.rootLayout.addView(this.mRenderSurfaceView, BaseGameActivity.createSurfaceViewLayoutParams());
		// Get a Tracker
		((MyApplication) getApplication()).getTracker(TrackerName.APP_TRACKER);

	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with reportActivityStop in onStop so Google Analytics sees each visible period of
		// the activity.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) {
		vertexBufferManager = getVertexBufferObjectManager();
		try {
            // Only the splash image is loaded at this stage so the splash scene can show quickly;
            // the remaining textures and sounds are loaded by loadTextures.
            ITexture splashTexture=new BitmapTexture(getTextureManager(), new SplashStreamOpener(this));
            splashTexture.load();
            this.splashRegion = TextureRegionFactory.extractFromTexture(splashTexture);
            
		} catch (IOException e) {
			Debug.e(e);
		}
		
		// Called even when the splash texture failed, so the engine still moves on to
		// onCreateScene; splashRegion then stays null.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
		splashScene = new SplashScene(this);
		// The splash scene is the first scene the engine shows; the tile scene replaces it later.
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}

	public final void loadTextures() {
		// 1024x1024 buildable atlas; its sources are placed by the builder when build is called.
		this.buttonAtlas = new BuildableBitmapTextureAtlas(this.getTextureManager(), 1024, 1024, TextureOptions.DEFAULT);
	    this.animatedButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.buttonAtlas, this.getAssets(), "gfx/animatedbutton.png");
	    
	    try
	    {
	           // The three numbers are the builder's spacing and padding settings used when
	           // packing the atlas sources.
	           BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> textureAtlasBuilder = new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0);
	          this.buttonAtlas.build(textureAtlasBuilder);

	           this.buttonAtlas.load();

	           // The same image is cut into an 8x8 grid, 64 frames; the tiles in createMainScene
	           // use frames 0 to 17.
	           this.tiledButtonRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.buttonAtlas, this.getAssets(), "gfx/animatedbutton.png", 8,8);
	    }
	    catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
	    {
	           Debug.e(e);
	    }

		// All 18 textures share one try: if any stream opener throws IOException, every region
		// after that point stays null and the sprites that use it get a null region.
		try {
	    	ITexture backgroundTexture=new BitmapTexture(getTextureManager(), new BackgroundStreamOpener(this));
	    	ITexture titleBarTexture=new BitmapTexture(getTextureManager(), new TitleBarStreamOpener(this));
            ITexture startTexture=new BitmapTexture(getTextureManager(), new StartStreamOpener(this));
            ITexture soundButtonTexture=new BitmapTexture(getTextureManager(), new SoundButtonStreamOpener(this));
            ITexture musicButtonTexture=new BitmapTexture(getTextureManager(), new MusicButtonStreamOpener(this));
            ITexture playTexture=new BitmapTexture(getTextureManager(), new PlayStreamOpener(this));
            ITexture loadingTexture=new BitmapTexture(getTextureManager(), new LoadingStreamOpener(this));
            ITexture hudTexture=new BitmapTexture(getTextureManager(), new HudStreamOpener(this));
            ITexture exitTexture=new BitmapTexture(getTextureManager(), new ExitStreamOpener(this));
            ITexture soundTexture=new BitmapTexture(getTextureManager(), new SoundIconStreamOpener(this));
            ITexture optionsRegionTexture=new BitmapTexture(getTextureManager(), new OptionsStreamOpener(this));
            ITexture soundToggleTexture=new BitmapTexture(getTextureManager(), new SoundToggleStreamOpener(this));
            ITexture logoTexture=new BitmapTexture(getTextureManager(), new LogoStreamOpener(this));
            ITexture titleTexture=new BitmapTexture(getTextureManager(), new TitleStreamOpener(this));
            ITexture optionsTexture=new BitmapTexture(getTextureManager(), new OptionsButtonStreamOpener(this));
            ITexture soundRegionTexture=new BitmapTexture(getTextureManager(), new SoundStreamOpener(this));
            ITexture ratingTexture=new BitmapTexture(getTextureManager(), new RatingStreamOpener(this));
            ITexture promoTexture=new BitmapTexture(getTextureManager(), new PromoStreamOpener(this));

           // Each texture must be loaded into the texture manager before a region is taken from it
           // and drawn.
           backgroundTexture.load();
           titleBarTexture.load();
           startTexture.load();
            soundButtonTexture.load();
            musicButtonTexture.load();
            playTexture.load();
            loadingTexture.load();
            hudTexture.load();
            exitTexture.load();
            soundTexture.load();
           optionsRegionTexture.load();
           soundToggleTexture.load();
           logoTexture.load();
           titleTexture.load();
           optionsTexture.load();
           soundRegionTexture.load();
           ratingTexture.load();
           promoTexture.load();

	    	this.backgroundRegion=TextureRegionFactory.extractFromTexture(backgroundTexture);
	    	this.startRegion=TextureRegionFactory.extractFromTexture(startTexture);
	    	this.titleBarRegion=TextureRegionFactory.extractFromTexture(titleBarTexture);
            this.soundButtonRegion=TextureRegionFactory.extractFromTexture(soundButtonTexture);
            this.musicButtonRegion=TextureRegionFactory.extractFromTexture(musicButtonTexture);
            this.playRegion=TextureRegionFactory.extractFromTexture(playTexture);
            this.loadingRegion=TextureRegionFactory.extractFromTexture(loadingTexture);
            this.hudRegion=TextureRegionFactory.extractFromTexture(hudTexture);
            this.exitRegion=TextureRegionFactory.extractFromTexture(exitTexture);
            this.soundIconRegion=TextureRegionFactory.extractFromTexture(soundTexture);
            this.optionsRegion=TextureRegionFactory.extractFromTexture(optionsRegionTexture);
            this.soundToggleRegion=TextureRegionFactory.extractFromTexture(soundToggleTexture);
            this.logoRegion=TextureRegionFactory.extractFromTexture(logoTexture);
            this.titleRegion=TextureRegionFactory.extractFromTexture(titleTexture);
            this.optionsRegionButton=TextureRegionFactory.extractFromTexture(optionsTexture);
            this.soundRegion=TextureRegionFactory.extractFromTexture(soundRegionTexture);
            this.ratingRegion=TextureRegionFactory.extractFromTexture(ratingTexture);
            this.promoRegion=TextureRegionFactory.extractFromTexture(promoTexture);

	    } catch (IOException e) {
			Debug.e(e);
		}
		
		try {

	          // Sounds mfx/1.ogg to mfx/18.ogg map one to one onto effectSound1 to effectSound18
	          // and then onto tiles 1 to 18 in createMainScene.
	          this.effectSound1 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/1.ogg");
	          this.effectSound2 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/2.ogg");
	          this.effectSound3 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/3.ogg");
            this.effectSound4 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/4.ogg");
            this.effectSound5 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/5.ogg");
            this.effectSound6 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/6.ogg");
            this.effectSound7 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/7.ogg");
            this.effectSound8 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/8.ogg");
            this.effectSound9 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/9.ogg");
            this.effectSound10 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/10.ogg");
            this.effectSound11 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/11.ogg");
            this.effectSound12 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/12.ogg");
            this.effectSound13 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/13.ogg");
            this.effectSound14 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/14.ogg");
            this.effectSound15 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/15.ogg");
            this.effectSound16 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/16.ogg");
            this.effectSound17 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/17.ogg");
            this.effectSound18 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/18.ogg");

		} catch (final IOException e) {
               // A failed load stops at that file, so it and every later effectSound field stay
               // null; other exceptions are dropped without a log.
               e.printStackTrace();
        } catch (Exception e){
        	
        }

	}

	@Override
	public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) {
		// The consent choice is read here, before the init thread starts, so the timer length and
		// splash behaviour can depend on it.
		prefs = getPreferences(MODE_PRIVATE);
		consentMode = prefs.getInt("consentMode", 0);
		
		// Runs alongside the engine; what it initializes happens off the update thread.
		new InitThread(MainActivity.this).start();
		final float timeout; 
		// With no consent choice yet (0) the timer fires after 1 s and the splash loading
		// animation is not started; with any saved choice the splash starts loading now and the
		// timer waits 3 s.
		if (consentMode == 0){
			timeout=1.0f;
		} else{
			splashScene.startLoading();
			timeout=3.0f;
		}

		// The TimerHandler fires StartTimerCallback once after the timeout, measured in engine
		// update time.
		this.getEngine().registerUpdateHandler(new TimerHandler(timeout,
        		new StartTimerCallback(this)));
		
		// Must be called or the engine never finishes populating the splash scene.
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	/**
	 * true switches to the continue (pause) screen and mutes all music and sound; false returns to
	 * the tile scene at full volume. If the engine is null nothing changes, not even
	 * currentSceneName.
	 */
	public final void setGameScene(boolean gamePaused){

		if (this.mEngine!=null){
			if (gamePaused){
				currentSceneName=continueSceneName;
				this.mEngine.setScene(this.continueScene);
				try{
					if (gameActivity!=null&&gameActivity.getEngine()!=null){
						gameActivity.getEngine().getMusicManager().setMasterVolume(0);
						gameActivity.getEngine().getSoundManager().setMasterVolume(0);
					}
				} catch (Exception e){
					MainActivity.logMessage("ERROR!!!");
				}
			} else{
				currentSceneName=gameSceneName;
				this.mEngine.setScene(mainScene);
				try{
					if (gameActivity!=null&&gameActivity.getEngine()!=null){
						gameActivity.getEngine().getMusicManager().setMasterVolume(1);
						gameActivity.getEngine().getSoundManager().setMasterVolume(1);
					}
				} catch (Exception e){
					MainActivity.logMessage("ERROR!!!");
				}
			}
		}
	}
	
	/**
	 * true shows the menu: its 11 sprites become visible, the 9 button sprites take touches, the
	 * tiles stop taking touches and fade to alpha 0.1, and audio is muted. false reverses all of
	 * it and unmutes. Background and logo are only shown or hidden, never touch areas.
	 */
	public final void setMenuVisible(boolean menuVisible){
		backgroundSprite.setVisible(menuVisible);
		playButtonSprite.setVisible(menuVisible);
		optionsButtonSprite.setVisible(menuVisible);
		startButtonSprite.setVisible(menuVisible);
		soundButtonSprite.setVisible(menuVisible);
		musicButtonSprite.setVisible(menuVisible);
		shareButtonSprite.setVisible(menuVisible);
		gameTitleSprite.setVisible(menuVisible);
		rateButtonSprite.setVisible(menuVisible);
		logoSprite.setVisible(menuVisible);
		settingsSprite.setVisible(menuVisible);
		
		int c=0;
		if (menuVisible){
			Log.d("MYLOG\t","VISIBLE");
			// Scene.registerTouchArea adds to a list, so this branch should only run when the
			// buttons are not already registered, as in the false-then-true pair at the end of
			// createMainScene.
			mainScene.registerTouchArea(soundButtonSprite);
			mainScene.registerTouchArea(musicButtonSprite);
			mainScene.registerTouchArea(shareButtonSprite);
			mainScene.registerTouchArea(rateButtonSprite);
			mainScene.registerTouchArea(settingsSprite);
			mainScene.registerTouchArea(playButtonSprite);
			mainScene.registerTouchArea(optionsButtonSprite);
			mainScene.registerTouchArea(startButtonSprite);
			mainScene.registerTouchArea(gameTitleSprite);

			// The scene name is updated together with the touch areas, so onBackPressed sees the
			// menu as soon as its buttons are live.
			currentSceneName=mainMenuSceneName;
			for (c=0;c<animatedSprites.size();c++){
				mainScene.unregisterTouchArea(animatedSprites.get(c));
				animatedSprites.get(c).setAlpha(0.1f);
			}
			try{
				if (gameActivity!=null&&gameActivity.getEngine()!=null){
					gameActivity.getEngine().getMusicManager().setMasterVolume(0);
					gameActivity.getEngine().getSoundManager().setMasterVolume(0);
				}
			} catch (Exception e){
				MainActivity.logMessage("ERROR!!!");
			}
		} else{
			Log.d("MYLOG\t","INVISIBLE");
			mainScene.unregisterTouchArea(soundButtonSprite);
			mainScene.unregisterTouchArea(musicButtonSprite);
			mainScene.unregisterTouchArea(shareButtonSprite);
			mainScene.unregisterTouchArea(rateButtonSprite);
			mainScene.unregisterTouchArea(settingsSprite);
			mainScene.unregisterTouchArea(playButtonSprite);
			mainScene.unregisterTouchArea(optionsButtonSprite);
			mainScene.unregisterTouchArea(startButtonSprite);
			mainScene.unregisterTouchArea(gameTitleSprite);

			currentSceneName=gameSceneName;
			for (c=0;c<animatedSprites.size();c++){
				mainScene.registerTouchArea(animatedSprites.get(c));
				animatedSprites.get(c).setAlpha(1f);
			}
			try{
				if (gameActivity!=null&&gameActivity.getEngine()!=null){
					gameActivity.getEngine().getMusicManager().setMasterVolume(1);
					gameActivity.getEngine().getSoundManager().setMasterVolume(1);
				}
			} catch (Exception e){
				MainActivity.logMessage("ERROR!!!");
			}
		}
	}

	/**
	 * Back depends on currentSceneName: from the grid it opens the pause screen, from the pause
	 * screen it returns to the grid, from the promo screen it falls through to the default
	 * handling, and from the main menu it shows the helper's ad when ads are allowed and one is
	 * loaded, else falls through and leaves the activity. Any other scene (loading, dialog)
	 * swallows Back.
	 */
	@Override
	public void onBackPressed(){
			if (currentSceneName.equals(gameSceneName)){
				setGameScene(true);
				return;
			} else if (currentSceneName.equals(promoSceneName)){
				// default back handling
			} else if (currentSceneName.equals(continueSceneName)){
				setGameScene(false);
				return;
			} else if (currentSceneName.equals(mainMenuSceneName)){
				if (adsAllowed) {
					if (interstitialHelper != null && interstitialHelper.loaded) {
						// The banner is hidden before the full-screen ad so the two are not on
						// screen together.
						dismissAdOnUiThread();
						interstitialHelper.showOnBack();
						return;
					}
				}
		    } else{
				return;
			} 

		super.onBackPressed();
			
	}
	
    @Override
    public void onResume()
    {
    	super.onResume();
			// Clearing paused lets showInterstitialAd run again.
			paused=false;
			
			try{
				if (gameActivity!=null&&gameActivity.getEngine()!=null){
					// Restores full volume regardless of which scene is showing.
					gameActivity.getEngine().getMusicManager().setMasterVolume(1);
					gameActivity.getEngine().getSoundManager().setMasterVolume(1);
				}
			} catch (Exception e){
				MainActivity.logMessage("ERROR!!!");
			}
    }
    
    @Override
    public void onPause()
    {
    	super.onPause();
			// Set before muting so an ad request arriving during the pause is ignored.
			paused=true;
			
			try{
				if (gameActivity!=null&&gameActivity.getEngine()!=null){
					gameActivity.getEngine().getMusicManager().setMasterVolume(0);
					gameActivity.getEngine().getSoundManager().setMasterVolume(0);
				}
			} catch (Exception e){
				MainActivity.logMessage("ERROR!!!");
			}
    }
	
    /**
     * Tries one network per call in a fixed order: a loaded AdMob interstitial, then the Unity
     * "video" placement when it is ready, is a SHOW_AD placement and consentMode is below 3, then
     * a loaded interstitial helper, then AppBrain when consentMode is below 3. Nothing is shown
     * while paused, and any exception ends the attempt silently.
     */
    public final void showInterstitialAd(){
		try {
			if (!paused){
				if (interstitialAd!=null&&interstitialAd.isLoaded()){
					interstitialAd.show();
					interstitialPending=false;
				} else if (UnityMonetization.getPlacementContent("video")!=null&&UnityMonetization.isReady("video")&&unityAdPlacement!=null&&consentMode < 3){
                    if (UnityMonetization.isReady("video")) {
                        if (unityAdPlacement.getType().equalsIgnoreCase("SHOW_AD")) {
                            unityAdPlacement.show(this, new UnityAdShowListener(this));
                        }
                    }
				} else if (interstitialHelper!=null&&interstitialHelper.loaded){
					interstitialHelper.show();
				} else if (appBrainAds!=null) {
                    if (consentMode < 3){
						appBrainAds.b(this);
						// When AppBrain is used, the helper is asked to load only if it has
						// neither an ad nor a load in progress, so repeated calls do not start
						// overlapping loads.
						if (interstitialHelper!=null&&!interstitialHelper.loaded&&!interstitialHelper.isLoading()){
							interstitialHelper.load();
						}
					}
                }
			}
		} catch (Exception e){

		}
    }
    
    public final void loadAdMobInterstitial(){
		interstitialAd = new InterstitialAd(this);
	    interstitialAd.setAdUnitId(interstitialAdUnitId);
	    // With consentMode 0 no request is sent; loadAdRequest can be called again once a choice
	    // has been stored.
	    if (consentMode > 0) {
            loadAdRequest();
		}
		// The listener is attached after loadAd is issued; loading is asynchronous, so it is in
		// place before the result arrives.
		interstitialAd.setAdListener(new InterstitialAdListener(this));
    }

    /**
     * Builds the AdMob request from consentMode: 1 sends only the content rating, 2 adds npa=1 for
     * non-personalized ads, 3 adds npa=1 and tag_for_under_age_of_consent. For 0 or any other
     * value no request is built and a previous adRequest, if any, is reused.
     */
    public final void loadAdRequest(){
		Bundle extras = new Bundle();
		extras.putString("max_ad_content_rating", maxAdContentRating);
		if (consentMode == 1){
			adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		} else if (consentMode == 2){
			extras.putString("npa", "1");
			adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		} else if (consentMode == 3){
			extras.putString("npa", "1");
			extras.putBoolean("tag_for_under_age_of_consent", true);
			adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		}
		if (interstitialAd != null&&adRequest!=null) {
			interstitialAd.loadAd(adRequest);
		}
	}

    /**
     * Shows an ad only when at least adIntervalMs has passed since lastAdTime, e.g. lastAdTime =
     * 100000 and now = 115000 gives 15000 < 30000, so the game resumes without an ad. lastAdTime
     * is not changed here; ShowAdThread receives now.
     */
    final void maybeShowAd(){
		final long now = System.currentTimeMillis();
		final long timeSinceLastAd = now - lastAdTime;
		sessionCount++;
		if (sessionCount > 0 && timeSinceLastAd >= adIntervalMs) {
			new ShowAdThread(this,now).start();
		}
		else {
			resumeGameScene();
		}	
	}
	
	public final void initAppBrain(){
		try {
			// Guarded to API level 10 (GINGERBREAD_MR1) and above; on older devices appBrainAds
			// stays null and showInterstitialAd skips AppBrain.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
				com.appbrain.i.a(this);
				appBrainAds = com.appbrain.aa.a();
				appBrainAds.a(new AppBrainAdListener(this));
			}		
		} catch(Exception e){
			
		}
	}

	public final void initUnityAds(){
		try{
			// Only for consentMode 1 or 2; with 0 (no choice) or 3 (under age) Unity is never
			// initialized. The flag is set before initialize, so it stays true even if initialize
			// throws.
			if (consentMode > 0&&consentMode < 3) {
				unityInitialized=true;	
				UnityMonetization.initialize(this, unityGameId, new UnityInitListener(this), false);
			}				
		} catch (Exception e){
            logMessage(" Init exception "+e.toString());
        }	
	}

	public final void resumeGameScene() {
		if (this.mEngine != null) {
				// The tile scene is always shown; initialScene only decides whether it opens as
				// the grid (unmuted) or as the menu with the banner.
				this.mEngine.setScene(mainScene);
            if (initialScene.equals(gameSceneName)) {
				currentSceneName = gameSceneName;
				this.mEngine.getMusicManager().setMasterVolume(1);
				this.mEngine.getSoundManager().setMasterVolume(1);
            } else {
				currentSceneName = mainMenuSceneName;
                showAdOnUiThread();
            }
		}
	}

	final void saveSettings(){
		prefs=getPreferences(MODE_PRIVATE);
		SharedPreferences.Editor ed = prefs.edit();
		// Keys must match loadSettings exactly, including "alertShowen"; commit writes
		// synchronously so the values are on disk before onDestroy finishes.
		ed.putInt("alertShowen", alertShownCount);
		ed.putBoolean("feedbackShown", feedbackShown);
		ed.putInt("consentMode", consentMode);
		
		ed.commit();
		
	}
	
	/**
	 * Defaults when nothing is stored: no alerts shown, no feedback shown, consentMode 0 (no
	 * choice).
	 */
	final void loadSettings(){
		prefs=getPreferences(MODE_PRIVATE);
		alertShownCount=prefs.getInt("alertShowen", 0);
		feedbackShown=prefs.getBoolean("feedbackShown", false);
		consentMode=prefs.getInt("consentMode", 0);
		
	}
	
	@Override
    public void onDestroy(){
        super.onDestroy();
        // Settings are saved on destroy as well, keeping the last counters and consent choice for
        // the next launch.
        saveSettings();
    }

    public final boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // False when there is no active network at all; a connection still being set up counts as
        // available.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

	/**
	 * Ad views may only be changed on the UI thread, and these two helpers are called from engine
	 * and other threads, so the change is posted as a runnable.
	 */
	public final void dismissAdOnUiThread() {
		try {
			runOnUiThread(new DismissAdRunnable(this));
		} catch (Exception e) {
		}
	}

	public final void showAdOnUiThread() {
		try {
			runOnUiThread(new ShowAdRunnable(this));
		} catch (Exception e) {
		}
	}

	public final void loadAdMobBanner(){
		try{
			// Runs on each call, so calling this more than once adds the menu entry again.
			sceneHistory.add(mainMenuSceneName);			
			bannerAdView = new AdView(this);
			bannerAdView.setAdUnitId(bannerAdUnitId);
			// The banner starts invisible.
			bannerAdView.setVisibility(View.INVISIBLE);
			bannerAdView.setAdSize(AdSize.g);

			if (consentMode > 0){
				loadBannerAdRequest();
			}

			bannerAdView.setAdListener(new BannerAdListener(this));
	        // Top-centre placement inside the FrameLayout; added after the render surface, so it
	        // is drawn above the game.
	        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);     
	        this.rootLayout.addView(bannerAdView, adParams);	
	
		} catch(Exception e){
			
		}		
	}

    /**
     * Same consent-to-flags mapping as loadAdRequest, applied to bannerAdRequest; with consentMode
     * 0 nothing new is built and a previous request, if any, is reused.
     */
    public final void loadBannerAdRequest(){
		Bundle extras = new Bundle();
		extras.putString("max_ad_content_rating", maxAdContentRating);
		if (consentMode == 1){
			bannerAdRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		} else if (consentMode == 2){
			extras.putString("npa", "1");
			bannerAdRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		} else if (consentMode == 3){
			extras.putString("npa", "1");
			extras.putBoolean("tag_for_under_age_of_consent", true);
			bannerAdRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		}
		if (bannerAdView != null&&bannerAdRequest!=null) {
			bannerAdView.loadAd(bannerAdRequest);
		}
	}

	/**
	 * Three cases: not enabled and Unity not initialized marks the banner pending and starts
	 * initialization; not enabled but initialized only marks it pending; enabled clears pending,
	 * sets listener and top-centre position, and loads the "banner" placement only for consentMode
	 * 1 or 2.
	 */
	public final void initUnityBanners(){
		if (!bannerEnabled &&!unityInitialized) {
			bannerPending = true;
			initUnityAds();
		} else if (!bannerEnabled && unityInitialized) {
			bannerPending = true;
		} else if (bannerEnabled){
			try {
				bannerPending = false;
				UnityBanners.setBannerListener(new UnityBannerListener(this));
				UnityBanners.setBannerPosition(BannerPosition.TOP_CENTER);
                if (consentMode > 0 && consentMode< 3) {
                    UnityBanners.loadBanner(this, "banner");
                }
			} catch (Exception e){

			}	
		}
	}

    /**
     * Sends the same event to both analytics services in separate try blocks, so a failure in one
     * does not stop the other. Firebase gets lowercased, underscored names, e.g. ("Sound Played",
     * "Tile 3") becomes event "sound_played" with value "tile_3"; Google Analytics gets the raw
     * strings.
     */
    public final void logEvent(String event_category,String event_label){
		try{
			Bundle params = new Bundle();
			params.putString("value", event_label.replace(" ", "_").toLowerCase());
			params.putString("content_type", "");
			
			if (firebaseAnalytics != null) {
				// Skipped while firebaseAnalytics is null; this class never assigns it.
				firebaseAnalytics.logEvent(event_category.replace(" ", "_").toLowerCase(), params);
			}
		} catch (Exception e){
			
		}
		
		try{
			Tracker tracker = ((MyApplication) getApplication()).getTracker(TrackerName.APP_TRACKER);
			HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
			eventBuilder.set("&ec", "Dog sounds");
			eventBuilder.set("&ea", event_category);
			eventBuilder.set("&el", event_label);
			tracker.send(eventBuilder.build());
		} catch (Exception e){
			
		}

    }
	
	public static void logMessage(String message){
		Log.d("MYLOG",message);
	}

	/**
	 * Parses a hex byte into a 0–1 alpha, e.g. "80" gives 128 / 255 ≈ 0.502 and "FF" gives 1.0.
	 * Non-hex text throws NumberFormatException, and values above "FF" give results above 1.
	 */
	public static float parseHexAlpha(String hexValue){
		float alpha=Integer.parseInt(hexValue, 16);		
		alpha/=255;	//hexadecimal to float
		return alpha;
	}

    @Override
       public synchronized void onResumeGame(){
       	// The base resume is skipped while the engine does not exist yet, so an early resume call
       	// does nothing.
       	if (this.mEngine!=null){
       		super.onResumeGame();
       	}
    }

    /**
     * Builds a scrolling info dialog from the current consent state. The status line reads
     * personalized only for consentMode 1, otherwise non-personalized; the withdraw link appears
     * only for 1 and the give link only for 2, so with 0 or 3 neither is offered. Privacy policy,
     * EULA and OK are always present.
     */
    public final void showConsentDialog(){
		InfoDialog infoDialog = new InfoDialog(this);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.information);
		ScrollView scrollView = new ScrollView(getApplicationContext());
		LinearLayout layout = new LinearLayout(getApplicationContext());
		layout.setOrientation(LinearLayout.VERTICAL);
		scrollView.addView(layout);

		TextView descriptionView = new TextView(this);
		descriptionView.setText(R.string.description);
		layout.addView(descriptionView);

		TextView adsStatusView = new TextView(this);
		if (consentMode == 1){
			adsStatusView.setText("\n" + getResources().getString(R.string.ads_status) + ": "
					+ getResources().getString(R.string.personalized));
		} else {
			adsStatusView.setText("\n" + getResources().getString(R.string.ads_status) + ": "
					+ getResources().getString(R.string.non_personalized));
		}
		layout.addView(adsStatusView);

		TextView withdrawView = new TextView(this);
		SpannableString withdrawText = new SpannableString("\nWithdraw Consent");
		withdrawText.setSpan(new UnderlineSpan(), 0, withdrawText.length(), 0);
		withdrawView.setText(withdrawText);
		withdrawView.setOnClickListener(new WithdrawConsentListener(infoDialog));
		if (consentMode == 1){
			layout.addView(withdrawView);
		}

		TextView giveView = new TextView(this);
		SpannableString giveText = new SpannableString("\nGive Consent");
		giveText.setSpan(new UnderlineSpan(), 0, giveText.length(), 0);
		giveView.setText(giveText);
		giveView.setOnClickListener(new GiveConsentListener(infoDialog));
		if (consentMode == 2){
			layout.addView(giveView);
		}

		TextView privacyView = new TextView(this);
		SpannableString privacyText = new SpannableString("\nPrivacy Policy");
		privacyText.setSpan(new UnderlineSpan(), 0, privacyText.length(), 0);
		privacyView.setText(privacyText);
		privacyView.setOnClickListener(new PrivacyPolicyListener(infoDialog));
		layout.addView(privacyView);

		TextView eulaView = new TextView(this);
		SpannableString eulaText = new SpannableString("EULA");
		eulaText.setSpan(new UnderlineSpan(), 0, eulaText.length(), 0);
		eulaView.setText(eulaText);
		eulaView.setOnClickListener(new EulaListener(infoDialog));
		layout.addView(eulaView);

		builder.setView(scrollView);
		builder.setPositiveButton("OK", new OkButtonListener(infoDialog));
		// setOnDismissListener needs API 17
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			builder.setOnDismissListener(new InfoDialogDismissListener(infoDialog));
			dismissAdOnUiThread();
			currentSceneName = alertDialogSceneName;
		}
		// The created dialog is stored in infoDialog because the link, OK and dismiss listeners
		// were all given that object before the dialog existed.
		infoDialog.dialog = builder.create();
		infoDialog.dialog.show();
    }

	/**
	 * Texture loading and ad loading run on two separate threads at the same time, with the splash
	 * loading animation started in between when the engine and splash scene exist.
	 */
	public final void startBackgroundLoading() {
		new TextureLoadingThread(this).start();
		if (this.mEngine != null&&splashScene!=null) {
			splashScene.startLoading();
		}
		new AdsLoadingThread(this).start();
	}

	/**
	 * Stores one text record of the consent shown and chosen, replacing any earlier record under
	 * "consentResult".
	 */
	public final void saveConsentResult(String result){
		try{
			prefs = getPreferences(MODE_PRIVATE);
			SharedPreferences.Editor ed = prefs.edit();
			Calendar c = Calendar.getInstance(); 
			int year = c.get(Calendar.YEAR);
			// Calendar.MONTH counts from 0, hence + 1; no field is zero-padded, so minute 7 is
			// written as 7, not 07.
			int month = c.get(Calendar.MONTH) + 1;
			int day = c.get(Calendar.DAY_OF_MONTH); 
			int hours = c.get(Calendar.HOUR_OF_DAY);
			int minutes = c.get(Calendar.MINUTE);
			int seconds = c.get(Calendar.SECOND);

			StringBuilder builder = new StringBuilder();

			builder.append("Consent_text: ");
			builder.append(getResources().getString(R.string.consent_text)+ " ");
			builder.append(getResources().getString(R.string.if_you_are_under) + " ");
			builder.append(getResources().getString(R.string.if_you_dont_want)+ " ");
			builder.append(getResources().getString(R.string.you_will_still));

			builder.append(" Ad_providers: ");
			builder.append("Google, Unity, AppBrain ");

			builder.append("Consent_options: ");
			builder.append("I accept / ");
			builder.append(getResources().getString(R.string.if_you_are_under) + " / ");
			builder.append(getResources().getString(R.string.if_you_dont_want)+" ");

			builder.append("Chosen_option: ");
			builder.append(result + " ");

			builder.append("Date_of_choice_dd.mm.yyyy: ");
			builder.append(Integer.toString(day)+".");
			builder.append(Integer.toString(month)+".");
			builder.append(Integer.toString(year) + " ");

			builder.append("Time_of_choice: ");
			builder.append(Integer.toString(hours)+":");
			builder.append(Integer.toString(minutes)+":");
			builder.append(Integer.toString(seconds));

			ed.putString("consentResult", builder.toString());
			ed.commit();
		} catch (Exception e){
			
		}	
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult( requestCode, resultCode, data );
		// Only this request code returns to the menu with the banner shown again; other results
		// are left to the base class.
		if(requestCode==672491){
			showAdOnUiThread();
			currentSceneName = mainMenuSceneName;
		}
	}

	// Builds the 3x6 grid of sound tiles and the menu sprites on the main scene
	final void createMainScene(){
		menuHelper = new MenuHelper(this);
		// The helpers and the pause scene are created before the scene so setGameScene and
		// showInterstitialAd have them once the grid is live.
		interstitialHelper = new InterstitialHelper(this);
		continueScene = new ContinueScene(this);
		// The interstitial is preloaded when Unity has been initialized or ads are allowed, and
		// only if the helper has no ad and no load in progress.
		if (unityInitialized && interstitialHelper != null && !interstitialHelper.loaded && !interstitialHelper.isLoading()) {
			interstitialHelper.load();
		} else if (adsAllowed) {
			if (interstitialHelper != null && !interstitialHelper.loaded && !interstitialHelper.isLoading()) {
				interstitialHelper.load();
			}
		}
		audioHelper = new AudioHelper(this);
		if (consentFlowActive) {
			audioHelper.activate();
		}
		mainScene = new Scene();

		// Tile i (0–17) sits in column i % 3 and row i / 3, each 160 x 133.3 units on the 480x800
		// camera; tile 8 (i = 7) is at x = 160, y = 266.7 and shows frame 7.
		AnimatedSprite soundTile1 = new TouchSoundSprite(this, effectSound1, screenWidth*0/3f, screenHeight*0/6f, screenWidth/3f, screenHeight/6f, tiledButtonRegion, vertexBufferManager);
		soundTile1.setCurrentTileIndex(0);
		mainScene.registerTouchArea(soundTile1);
		mainScene.attachChild(soundTile1);
		AnimatedSprite soundTile2 = new TouchSoundSprite(this, effectSound2, screenWidth*1/3f, screenHeight*0/6f, screenWidth/3f, screenHeight/6f, tiledButtonRegion, vertexBufferManager);
		soundTile2.setCurrentTileIndex(1);
		mainScene.registerTouchArea(soundTile2);
		mainScene.attachChild(soundTile2);
		AnimatedSprite soundTile3 = new TouchSoundSprite(this, effectSound3, screenWidth*2/3f, screenHeight*0/6f, screenWidth/3f, screenHeight/6f, tiledButtonRegion, vertexBufferManager);
		soundTile3.setCurrentTileIndex(2);
		mainScene.registerTouchArea(soundTile3);
		mainScene.attachChild(soundTile3);
		AnimatedSprite soundTile4 = new TouchSoundSprite(this, effectSound4, screenWidth*0/3f, screenHeight*1/6f, screenWidth/3f, screenHeight/6f, tiledButtonRegion, vertexBufferManager);
		soundTile4.setCurrentTileIndex(3);
		mainScene.registerTouchArea(soundTile4);
		mainScene.attachChild(soundTile4);
		AnimatedSprite soundTile5 = new TouchSoundSprite(this, effectSound5, screenWidth*1/3f, screenHeight*1/6f, screenWidth/3f, screenHeight/6f, tiledButtonRegion, vertexBufferManager);
		soundTile5.setCurrentTileIndex(4);
		mainScene.registerTouchArea(soundTile5);
		mainScene.attachChild(soundTile5);
		AnimatedSprite soundTile6 = new TouchSoundSprite(this, effectSound6, screenWidth*2/3f, screenHeight*1/6f, screenWidth/3f, screenHeight/6f, tiledButtonRegion, vertexBufferManager);
		soundTile6.setCurrentTileIndex(5);
		mainScene.registerTouchArea(soundTile6);
		mainScene.attachChild(soundTile6);
		AnimatedSprite soundTile7 = new TouchSoundSprite(this, effectSound7, screenWidth*0/3f, screenHeight*2/6f, screenWidth/3f, screenHeight/6f, tiledButtonRegion, vertexBufferManager);
		soundTile7.setCurrentTileIndex(6);
		mainScene.registerTouchArea(soundTile7);
		mainScene.attachChild(soundTile7);
		AnimatedSprite soundTile8 = new TouchSoundSprite(this, effectSound8, screenWidth*1/3f, screenHeight*2/6f, screenWidth/3f, screenHeight/6f, tiledButtonRegion, vertexBufferManager);
		soundTile8.setCurrentTileIndex(7);
		mainScene.registerTouchArea(soundTile8);
		mainScene.attachChild(soundTile8);
		AnimatedSprite soundTile9 = new TouchSoundSprite(this, effectSound9, screenWidth*2/3f, screenHeight*2/6f, screenWidth/3f, screenHeight/6f, tiledButtonRegion, vertexBufferManager);
		soundTile9.setCurrentTileIndex(8);
		mainScene.registerTouchArea(soundTile9);
		mainScene.attachChild(soundTile9);
		AnimatedSprite soundTile10 = new TouchSoundSprite(this, effectSound10, screenWidth*0/3f, screenHeight*3/6f, screenWidth/3f, screenHeight/6f, tiledButtonRegion, vertexBufferManager);
		soundTile10.setCurrentTileIndex(9);
		mainScene.registerTouchArea(soundTile10);
		mainScene.attachChild(soundTile10);
		AnimatedSprite soundTile11 = new TouchSoundSprite(this, effectSound11, screenWidth*1/3f, screenHeight*3/6f, screenWidth/3f, screenHeight/6f, tiledButtonRegion, vertexBufferManager);
		soundTile11.setCurrentTileIndex(10);
		mainScene.registerTouchArea(soundTile11);
		mainScene.attachChild(soundTile11);
		AnimatedSprite soundTile12 = new TouchSoundSprite(this, effectSound12, screenWidth*2/3f, screenHeight*3/6f, screenWidth/3f, screenHeight/6f, tiledButtonRegion, vertexBufferManager);
		soundTile12.setCurrentTileIndex(11);
		mainScene.registerTouchArea(soundTile12);
		mainScene.attachChild(soundTile12);
		AnimatedSprite soundTile13 = new TouchSoundSprite(this, effectSound13, screenWidth*0/3f, screenHeight*4/6f, screenWidth/3f, screenHeight/6f, tiledButtonRegion, vertexBufferManager);
		soundTile13.setCurrentTileIndex(12);
		mainScene.registerTouchArea(soundTile13);
		mainScene.attachChild(soundTile13);
		AnimatedSprite soundTile14 = new TouchSoundSprite(this, effectSound14, screenWidth*1/3f, screenHeight*4/6f, screenWidth/3f, screenHeight/6f, tiledButtonRegion, vertexBufferManager);
		soundTile14.setCurrentTileIndex(13);
		mainScene.registerTouchArea(soundTile14);
		mainScene.attachChild(soundTile14);
		AnimatedSprite soundTile15 = new TouchSoundSprite(this, effectSound15, screenWidth*2/3f, screenHeight*4/6f, screenWidth/3f, screenHeight/6f, tiledButtonRegion, vertexBufferManager);
		soundTile15.setCurrentTileIndex(14);
		mainScene.registerTouchArea(soundTile15);
		mainScene.attachChild(soundTile15);
		AnimatedSprite soundTile16 = new TouchSoundSprite(this, effectSound16, screenWidth*0/3f, screenHeight*5/6f, screenWidth/3f, screenHeight/6f, tiledButtonRegion, vertexBufferManager);
		soundTile16.setCurrentTileIndex(15);
		mainScene.registerTouchArea(soundTile16);
		mainScene.attachChild(soundTile16);
		AnimatedSprite soundTile17 = new TouchSoundSprite(this, effectSound17, screenWidth*1/3f, screenHeight*5/6f, screenWidth/3f, screenHeight/6f, tiledButtonRegion, vertexBufferManager);
		soundTile17.setCurrentTileIndex(16);
		mainScene.registerTouchArea(soundTile17);
		mainScene.attachChild(soundTile17);
		AnimatedSprite soundTile18 = new TouchSoundSprite(this, effectSound18, screenWidth*2/3f, screenHeight*5/6f, screenWidth/3f, screenHeight/6f, tiledButtonRegion, vertexBufferManager);
		soundTile18.setCurrentTileIndex(17);
		mainScene.registerTouchArea(soundTile18);
		mainScene.attachChild(soundTile18);

		animatedSprites.add(soundTile1);
		animatedSprites.add(soundTile2);
		animatedSprites.add(soundTile3);
		animatedSprites.add(soundTile4);
		animatedSprites.add(soundTile5);
		animatedSprites.add(soundTile6);
		animatedSprites.add(soundTile7);
		animatedSprites.add(soundTile8);
		animatedSprites.add(soundTile9);
		animatedSprites.add(soundTile10);
		animatedSprites.add(soundTile11);
		animatedSprites.add(soundTile12);
		animatedSprites.add(soundTile13);
		animatedSprites.add(soundTile14);
		animatedSprites.add(soundTile15);
		animatedSprites.add(soundTile16);
		animatedSprites.add(soundTile17);
		animatedSprites.add(soundTile18);
		// Tiles are registered as they are built and then removed here, so the tile grid only
		// takes touches after setMenuVisible(false).
		for (int c=0;c<animatedSprites.size();c++){
			mainScene.unregisterTouchArea(animatedSprites.get(c));
		}

		// With the 480x800 camera: y = 400 - 120 - 20 = 260 and height 240 + 40 = 280, a band
		// across the middle of the screen behind the buttons.
		backgroundSprite = new Sprite(0, screenHeight/2 - screenWidth/4f - 20f, screenWidth, screenWidth/2f + 40f, backgroundRegion, vertexBufferManager);
		backgroundSprite.setAlpha(0.8f);
		backgroundSprite.setZIndex(2);
		mainScene.attachChild(backgroundSprite);

		// x = 240 - 225 = 15 and y = 400 - 60 + 55 = 395, a 450 x 115 button; screenHeight/2 is
		// integer division here.
		startButtonSprite = new StartButtonSprite(this, screenWidth/2f - 225f, screenHeight/2 - screenWidth/8f + 55f, 450f, 115f, startRegion, vertexBufferManager);
		startButtonSprite.setZIndex(3);
		mainScene.registerTouchArea(startButtonSprite);
		mainScene.attachChild(startButtonSprite);

		// 240 x 120 at x = 240 - 120 = 120, y = 400 - 60 - 120 + 65 = 285, just above the start
		// button.
		optionsButtonSprite = new OptionsButtonSprite(this, screenWidth*2/4 - screenWidth/4f, screenHeight/2 - screenWidth/8f - screenWidth/4f + 65f, screenWidth/2f, screenWidth/4f, optionsRegion, vertexBufferManager);
		optionsButtonSprite.setZIndex(3);
		mainScene.registerTouchArea(optionsButtonSprite);
		mainScene.attachChild(optionsButtonSprite);

		// placed far below the visible area
		playButtonSprite = new PlayButtonSprite(this, screenWidth*3/4 - screenWidth/4f, 5555f + (screenHeight/2 - screenWidth/8f), screenWidth/2f, screenWidth/4f, titleBarRegion, vertexBufferManager);
		playButtonSprite.setZIndex(3);
		mainScene.registerTouchArea(playButtonSprite);
		mainScene.attachChild(playButtonSprite);

		// The five small 50 x 50 buttons are stacked up the left edge at y = 740, 685, 630, 575
		// and 520; they are not registered as touch areas here, only through setMenuVisible(true).
		soundButtonSprite = new SoundButtonSprite(this, 0, 0, soundButtonRegion, vertexBufferManager);
		soundButtonSprite.setSize(50f, 50f);
		soundButtonSprite.setPosition(5f, screenHeight - 50f - 10f);
		soundButtonSprite.setZIndex(3);
		mainScene.attachChild(soundButtonSprite);

		musicButtonSprite = new MusicButtonSprite(this, 0, 0, musicButtonRegion, vertexBufferManager);
		musicButtonSprite.setSize(50f, 50f);
		musicButtonSprite.setPosition(5f, screenHeight - 100f - 15f);
		musicButtonSprite.setZIndex(3);
		mainScene.attachChild(musicButtonSprite);

		shareButtonSprite = new ShareButtonSprite(this, 0, 0, playRegion, vertexBufferManager);
		shareButtonSprite.setSize(50f, 50f);
		shareButtonSprite.setPosition(5f, screenHeight - 150f - 20f);
		shareButtonSprite.setZIndex(3);
		mainScene.attachChild(shareButtonSprite);

		rateButtonSprite = new RateButtonSprite(this, 0, 0, soundIconRegion, vertexBufferManager);
		rateButtonSprite.setSize(50f, 50f);
		rateButtonSprite.setPosition(5f, screenHeight - 200f - 25f);
		rateButtonSprite.setZIndex(3);
		mainScene.attachChild(rateButtonSprite);

		settingsSprite = new SettingsButtonSprite(this, 0, 0, promoRegion, vertexBufferManager);
		settingsSprite.setSize(50f, 50f);
		settingsSprite.setPosition(5f, screenHeight - 250f - 30f);
		settingsSprite.setZIndex(3);
		mainScene.attachChild(settingsSprite);

		gameTitleSprite = new GameTitleSprite(this, 0, 0, exitRegion, vertexBufferManager);
		// Width 640 gives x = 480 - 640 + 160 + 65 = 65 and y = 800 - 320 - 5 + 80 = 555.
		gameTitleSprite.setSize(640f, 320f);
		gameTitleSprite.setPosition(screenWidth - gameTitleSprite.getWidth() + gameTitleSprite.getWidth()/4f + 65f,
				screenHeight - gameTitleSprite.getHeight() - 5f + 80f);
		gameTitleSprite.setZIndex(3);
		mainScene.attachChild(gameTitleSprite);

		// Placed from the title's position just set: x = 240 - 175 = 65, y = 555 - 30 = 525.
		logoSprite = new Sprite(screenWidth/2f - 175f, gameTitleSprite.getY() - 30f, 400f, 50f, logoRegion, vertexBufferManager);
		logoSprite.setZIndex(2);
		mainScene.attachChild(logoSprite);

		// Z-indexes only take effect when the children are sorted: the tiles (default 0) are drawn
		// first, background and logo (2) over them, buttons (3) on top.
		mainScene.sortChildren();
		// The false-then-true pair leaves a known touch state: false drops the three buttons
		// registered above and registers the tiles, true registers all nine buttons once,
		// unregisters the tiles, dims them and mutes audio, so the scene opens on the menu.
		setMenuVisible(false);
		setMenuVisible(true);
	}

	/**
	 * Posts StartupUiRunnable to the UI thread, so this can be called from the engine or a worker
	 * thread.
	 */
	final void postStartupUiRunnable(){
		runOnUiThread(new StartupUiRunnable(this));
	}
	
}
