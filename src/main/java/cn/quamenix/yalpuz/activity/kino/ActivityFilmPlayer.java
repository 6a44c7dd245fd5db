/*
 * Runs a film's episode playback screen: it loads the film from the server, plays the chosen
 * episode in an embedded video view, and gates paid, VIP and ad-unlocked episodes. getFilmDetail
 * fills the episode, recommendation and comment lists, then calls initEpisodes. initEpisodes
 * fetches the selected episode and hands it to Player, which either shows the payment box or
 * starts local playback and, while casting, remote playback. Progress callbacks keep current up to
 * date and feed changePayOrVip, which can stop playback part-way. updateEpisode reports progress
 * back to the server whenever the user leaves or switches film. Casting runs through either the
 * Lelink SDK or Cling/DLNA; the shared fields tvTime, isCasting and castDriver let local playback
 * resume where the remote device stopped.
 */
package cn.quamenix.yalpuz.activity.kino;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.activity.ActivityBrowser;
import cn.quamenix.yalpuz.activity.BaseActivity;
import cn.quamenix.yalpuz.activity.VipActivity;
import cn.quamenix.yalpuz.activity.test.DeviceListActivity;
import cn.quamenix.yalpuz.adapter.Kino.CommentsAdapter;
import cn.quamenix.yalpuz.adapter.Kino.EpisodeAdapter;
import cn.quamenix.yalpuz.adapter.Kino.FilmAdapter;
import cn.quamenix.yalpuz.app.Constant;
import cn.quamenix.yalpuz.app.MyApplication;
import cn.quamenix.yalpuz.bean.EventBean;
import cn.quamenix.yalpuz.bean.WehcatPay;
import cn.quamenix.yalpuz.bean.Kino.FilmCommentsBean;
import cn.quamenix.yalpuz.bean.Kino.FilmDetail;
import cn.quamenix.yalpuz.bean.Kino.FilmEpisodeBean;
import cn.quamenix.yalpuz.bean.Kino.FilmEpisodeDetail;
import cn.quamenix.yalpuz.bean.Kino.FilmItemBean;
import cn.quamenix.yalpuz.bean.Kino.FilmLikeBean;
import cn.quamenix.yalpuz.databinding.ActivityFilmPlayerBinding;
import cn.quamenix.yalpuz.helpers.FinishCallBack;
import cn.quamenix.yalpuz.helpers.StatusBarUtil;
import cn.quamenix.yalpuz.utils.HttpClient;
import cn.quamenix.yalpuz.utils.StringUtils;
import cn.quamenix.yalpuz.view.CastingDialog;
import cn.quamenix.yalpuz.view.CommentDialog;
import cn.quamenix.yalpuz.view.ShareDialog;
import cn.quamenix.yalpuz.view.pager.MessageDialog;
import cn.quamenix.yalpuz.view.video.PlayerMenuDialog;
import cn.quamenix.yalpuz.view.video.listener.OnMenuActionListener;

import com.android.iplayer.base.AbstractMediaPlayer;
import com.android.iplayer.controller.VideoController;
import com.android.iplayer.interfaces.IRenderView;
import com.android.iplayer.listener.OnPlayerEventListener;
import com.android.iplayer.manager.IWindowManager;
import com.android.iplayer.media.core.ExoPlayerFactory;
import com.android.iplayer.model.PlayerState;
import com.android.iplayer.widget.controls.ControWindowView;
import com.android.iplayer.widget.controls.ControlCompletionView;
import com.android.iplayer.widget.controls.ControlFunctionBarView;
import com.android.iplayer.widget.controls.ControlGestureView;
import com.android.iplayer.widget.controls.ControlLoadingView;
import com.android.iplayer.widget.controls.ControlStatusView;
import com.android.iplayer.widget.controls.ControlToolBarView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.INewPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zenlevan.uyview.UyToast;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.yanbo.lib_screen.callback.ControlCallback;
import com.yanbo.lib_screen.entity.AVTransportInfo;
import com.yanbo.lib_screen.entity.ClingDevice;
import com.yanbo.lib_screen.entity.RemoteItem;
import com.yanbo.lib_screen.event.ControlEvent;
import com.yanbo.lib_screen.manager.ClingManager;
import com.yanbo.lib_screen.manager.ControlManager;
import com.yanbo.lib_screen.utils.VMDate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives both reward-video and banner ad callbacks itself, so each overridden ad method below
 * belongs to one of those two listener interfaces.
 */
public class ActivityFilmPlayer extends BaseActivity implements RewardVideoADListener, UnifiedBannerADListener {

    /**
     * One notice dialog at a time: the casting callbacks create it only while this is null, and
     * its confirm callback sets it back to null so the next cast can show it again.
     */
    public MessageDialog alertDialog;
    ActivityFilmPlayerBinding binding;
    private UnifiedBannerView bannerView;
    private NativeUnifiedAD mAdManager;
    private VideoController mController;
    private PlayerMenuDialog mMenuDialog;
    /**
     * Backing list of randomFilmAdapter; it is filled from the film detail's random films and
     * cleared when another film is picked.
     */
    private final List<FilmItemBean> random_list = new ArrayList<>();

    private EpisodeAdapter episodeAdapter;
    private FilmAdapter randomFilmAdapter;
    private CommentsAdapter commentsAdapter;
    /**
     * Only used to delay the comment dialog's keyboard request; it is replaced on each click of
     * the comment button.
     */
    private Timer timer;
    CommentDialog commentDialog;
    ShareDialog shareDialog;
    /**
     * The share message and web page object are rebuilt on every share click; they are fields so
     * that the Glide callback can reach msg once the thumbnail is ready.
     */
    WXMediaMessage msg;
    WXWebpageObject webpageObject;
    private FilmEpisodeBean episode;

    /**
     * Film id from the launching intent; replaced when a recommended film is tapped, and then used
     * for every server request that follows.
     */
    private String id = null;
    private String episode_id = null;
    /**
     * Full episode list of the current film. getFilmDetail only appends to it, so it must be
     * cleared before another film is loaded.
     */
    private List<FilmEpisodeBean> episode_list = new ArrayList<>();
    /**
     * The list the episode grid actually shows: either the first 21 episodes of a long film or all
     * of them.
     */
    private List<FilmEpisodeBean> episode_list_temp = new ArrayList<>();
    private List<FilmCommentsBean.DataBean> comments_list = new ArrayList<>();
    /**
     * Index into episode_list of the playing episode. Every reader indexes episode_list with it,
     * so it has to stay below episode_list.size().
     */
    private int episode_index = 0;
    private boolean is_play = false;
    private boolean payed = false;
    /**
     * Playback position in milliseconds. It is written by onProgress, used by Player to seek, sent
     * by updateEpisode, and reset to 0 whenever a different episode starts.
     */
    long current = 0;
    /**
     * Cached VIP flag, read again in onResume so that coming back from the VIP purchase screen
     * takes effect. changePayOrVip skips the ad gate when it is true.
     */
    private boolean is_vip = false;
    /**
     * Set by a reward or by an ad error. Nothing in this class sets it back to false, so after one
     * reward the half-way ad gate stays open for every episode for the rest of this screen's life.
     */
    private boolean ad_viewed = false;
    /**
     * Static, so the ad object and the two flags below are shared by every instance of this
     * screen, not held per screen.
     */
    private static RewardVideoAD rewardVideoAD;
    private static boolean adLoaded;//广告是否加载完成
    private boolean videoCached;
    /**
     * Tells onADLoad to show the ad as soon as it has loaded; set by playReadVideoAd.
     */
    private static boolean isStartAd = false;
    /**
     * Last parsed film detail. The player listener, changePayOrVip, sharing and the casting help
     * all read it, so those paths expect getFilmDetail to have succeeded first.
     */
    FilmDetail filmDetail;

    //投屏
    private List<LelinkServiceInfo> tv_list = new ArrayList<>();
    /**
     * Index into tv_list of the Lelink device picked in the casting dialog. Both are replaced on
     * each pick.
     */
    private int tv_index = 0;
    /**
     * Films with more episodes than this start with a truncated episode grid and a "load more"
     * button.
     */
    private int TEMP_EPISODE_SIZE = 30;
    String TAG = "ActivityFilmPlayer: ";
    /**
     * Whole minutes played, compared against the preview length in changePayOrVip.
     */
    private int minute = 0;
    /**
     * Created in initViews. Network and timer callbacks post through it so that view updates run
     * on the thread that created it rather than on a worker thread.
     */
    Handler handler;
    private boolean incomplete = false;
    private FragmentContainerHelper fragmentContainerHelper;
    CastingDialog castingDialog = null;

    /**
     * Builds a per-request transaction tag: the current time in milliseconds followed by type,
     * e.g. 123456789 + "webpage" gives "123456789webpage".
     */
    static String buildTransaction(String type) {
        return System.currentTimeMillis() + type;
    }

    @Override
    public void initViews() {
        // Inflates the view binding first, because every step below reads views through binding.
        binding = ActivityFilmPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Starts the Cling service that the DLNA casting path (ClingDevice, ControlManager,
        // RemoteItem) relies on.
        ClingManager.getInstance().startClingService();
        // headers must exist before Player passes them to the media player's setDataSource. It
        // stays empty, so no extra request headers are sent.
        headers = new HashMap<>();
        // Keeps the display awake for as long as this window is showing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarFontIconDark(this, 100, false);
        StatusBarUtil.setStatusBarColor(this, Color.BLACK);
        // The player is set up before handler is assigned a few lines below. This works because
        // the listeners only use handler from callbacks that fire after playback starts.
        initPlayer();

        is_vip = MyApplication.getInstance().isVip();
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        incomplete = intent.getBooleanExtra("incomplete", false);
        handler = new Handler();

        // A locally remembered index. getFilmDetail overwrites it with the server's episode_index
        // once the detail arrives.
        episode_index = MyApplication.getInstance().getEpisodeIndex(id);
        // Seven episode buttons per row; a truncated grid of 21 therefore fills exactly three
        // rows.
        binding.recyclerviewFilmEpisode.setLayoutManager(new GridLayoutManager(this, 7));
        episodeAdapter = new EpisodeAdapter(episode_list_temp, this);
        binding.recyclerviewFilmEpisode.setAdapter(episodeAdapter);

        randomFilmAdapter = new FilmAdapter(random_list, this);
        binding.filmRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.filmRecyclerView.setAdapter(randomFilmAdapter);

        commentsAdapter = new CommentsAdapter(comments_list, this);
        binding.commentsRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        binding.commentsRecyclerView.setAdapter(commentsAdapter);

        // The banner is loaded only for non-VIP users. getBanner attaches the view to gdtAdver
        // before loadAD is called.
        if (!MyApplication.getInstance().isVip()) {
            getBanner().loadAD();
        }
    }

    /**
     * Builds the player controller from separate widgets, attaches the event listener, and applies
     * the default playback settings.
     */
    private void initPlayer() {
        mController = new VideoController(binding.videoView.getContext());
        binding.videoView.setController(mController);

        ControlToolBarView toolBarView = new ControlToolBarView(this);
        toolBarView.setTarget("toolBar");
        toolBarView.showBack(true);
        toolBarView.showMenus(true, false, true);

        toolBarView.setOnToolBarActionListener(new ControlToolBarView.OnToolBarActionListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }

            @Override
            public void onTv() {
                binding.filmCastingBtn.performClick();
            }

            @Override
            public void onWindow() {
                // Converts 5 dp to pixels for the floating window's corner radius, rounding to the
                // nearest pixel; at density 2.75, 5 × 2.75 + 0.5 = 14.25 gives 14 px.
                float density = getResources().getDisplayMetrics().density;
                if (binding.videoView.startGlobalWindow(
                        (int) (5 * density + 0.5f), Color.parseColor("#99000000"))) {
                    // The screen finishes only when startGlobalWindow reports success; otherwise
                    // playback stays embedded here.
                    IWindowManager.getInstance().setCoustomParams(null);
                    finish();
                }
            }

            @Override
            public void onMenu() {
                showMenuDialog();
            }
        });

        ControlFunctionBarView functionBarView = new ControlFunctionBarView(this);
        functionBarView.showSoundMute(true, false);

        ControlGestureView gestureView = new ControlGestureView(this);
        ControlCompletionView completionView = new ControlCompletionView(this);
        ControlStatusView statusView = new ControlStatusView(this);
        ControlLoadingView loadingView = new ControlLoadingView(this);
        ControWindowView windowView = new ControWindowView(this);
        // Every widget is added in a single call; the controller then drives all of them.
        mController.addControllerWidget(toolBarView, functionBarView, gestureView,
                completionView, statusView, loadingView, windowView);

        // 设置视频的播放监听
        binding.videoView.setOnPlayerActionListener(new OnPlayerEventListener() {
            @Override
            public AbstractMediaPlayer createMediaPlayer() {
                // Every player instance comes from the ExoPlayer factory.
                ExoPlayerFactory factory = ExoPlayerFactory.create();
                return factory.createPlayer(ActivityFilmPlayer.this);
            }

            @Override
            public void onPlayerState(PlayerState playerState, String message) {
                Log.e(TAG, "s " + playerState.name() + "   mes  " + message);
                // Guards late callbacks that arrive after the view has gone.
                if (binding.videoView == null) {
                    return;
                }
                // Auto-advances to the next episode on completion, restarting it from 0. After the
                // last episode nothing happens.
                if (PlayerState.STATE_COMPLETION == playerState) {
                    if (episode_index + 1 < episode_list.size()) {
                        episode_index += 1;
                        current = 0;
                        initEpisodes();
                    }

                } else if (PlayerState.STATE_START == playerState) {
                    binding.tvBeian.setVisibility(View.VISIBLE);
                    binding.tvBeian.setText(filmDetail.getData().getBeian());
                    // The notice stays visible for 10 seconds after each start. A new Timer is
                    // created on every start and ends its thread once it has run.
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            timer.cancel();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    binding.tvBeian.setVisibility(View.GONE);
                                }
                            });
                        }
                    }, 10 * 1000);
                }
            }

            @Override
            public void onProgress(long position, long duration) {
                Log.e(TAG, "s " + position);
                super.onProgress(position, duration);
                // Integer division turns milliseconds into whole minutes, e.g. 754000 ms gives 754
                // s and then 12 minutes.
                minute = (int) (position / 1000 / 60);
                current = position;
                // Runs on every progress tick, which setProgressCallBackSpaceMilliss below sets to
                // every 300 ms, so a gate can stop playback within about 0.3 s of its threshold.
                changePayOrVip(minute, position, duration);
            }

            @Override
            public IRenderView createRenderView() {
                return null;
            }

            @Override
            public void onMute(boolean mute) {

            }
        });

        // No looping, zoom model 0, progress reports every 300 ms, normal speed, no mirroring, and
        // automatic orientation change on rotation.
        binding.videoView.setLoop(false);
        binding.videoView.setZoomModel(0);
        binding.videoView.setProgressCallBackSpaceMilliss(300);
        binding.videoView.setSpeed(1.0f);
        binding.videoView.setMirror(false);
        binding.videoView.setAutoChangeOrientation(true);
    }

    /**
     * Appends the film's comments to comments_list. The caller must clear the list before loading
     * another film, or old comments stay.
     */
    public void initComments() {
        HttpClient.getInstance(this).get(Constant.FILM_HOST + "get-comments?film_id=" + id, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String extra) {
                // Parsing and the adapter update run on handler's thread, because the HTTP
                // callback may arrive on another thread.
                handler.post(() -> {
                    Log.e("comments:", result);
                    Gson gson = new Gson();
                    FilmCommentsBean filmCommentsBean = gson.fromJson(result, FilmCommentsBean.class);
                    // An empty comment list leaves the adapter untouched.
                    if (filmCommentsBean.getData().size() > 0) {
                        comments_list.addAll(filmCommentsBean.getData());
                        commentsAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void failed(IOException e) {

            }
        });
    }

    /**
     * Lelink playback events. Most only log; completion auto-advances the episode and position
     * updates are stored for resuming locally.
     */
    private INewPlayerListener iNewPlayerListener = new INewPlayerListener() {
        @Override
        public void onLoading(CastBean castBean) {
            Log.e(TAG, "sal saklang...");
        }

        @Override
        public void onStart(CastBean castBean) {
            Log.e(TAG, " onStart" + castBean.url);
        }

        @Override
        public void onPause(CastBean castBean) {
            Log.e(TAG, " onPause" + castBean.url);
        }

        @Override
        public void onCompletion(CastBean castBean, int type) {
            Log.e(TAG, " onCompletion" + castBean.url);
            // Same rule as local completion: move to the next episode from position 0 unless this
            // was the last one.
            if (episode_index + 1 < episode_list.size()) {
                episode_index += 1;
                current = 0;
                initEpisodes();
            }
        }

        @Override
        public void onStop(CastBean castBean) {
            Log.e(TAG, " onStop" + castBean.url);
        }

        @Override
        public void onSeekComplete(CastBean castBean, int position) {
            Log.e(TAG, " onSeekComplete" + castBean.url);
        }

        @Override
        public void onInfo(CastBean castBean, int what, int extra) {
            Log.e(TAG, " onInfo" + castBean.url);
        }

        @Override
        public void onInfo(CastBean castBean, int what, String data) {
            Log.e(TAG, " onInfo" + castBean.url);
        }

        @Override
        public void onError(CastBean castBean, int what, int extra) {
            Log.e(TAG, " onError" + castBean.url);
        }

        @Override
        public void onVolumeChanged(CastBean castBean, float percent) {
            Log.e(TAG, percent + "" + " onInfo" + castBean.url);
        }

        @Override
        public void onPositionUpdate(CastBean castBean, long duration, long position) {
            Log.e(TAG, duration + "  " + position + " onInfo" + castBean.url);
            // Remembers the remote position, which the cast close buttons use to seek the local
            // player.
            tvTime = position;
        }

    };

    /**
     * Lelink connection events. A successful connect shows the cast bar with the device name; a
     * disconnect only clears isCasting and logs a message.
     */
    private IConnectListener mConnectListener = new IConnectListener() {
        @Override
        public void onConnect(final LelinkServiceInfo info, int type) {
            Log.e(TAG, "onConnect:" + info.getName());
            String typestr;
            // The protocol name is used only in the log line below; an unknown type is logged with
            // its number.
            if (type == 1) {
                typestr = "Lelink";
            } else if (type == 3) {
                typestr = "DLNA";
            } else if (type == 4) {
                typestr = "IM";
            } else {
                typestr = "协议:" + type;
            }
            Log.e(TAG, "连接成功:" + info.getName() + " " + typestr);
            // The cast bar and isCasting are updated on handler's thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    binding.tvCastDevice.setText(getString(R.string.cast_device, info.getName()));
                    binding.llCast.setVisibility(View.VISIBLE);
                    isCasting = true;
                }
            });

        }

        @Override
        public void onDisconnect(LelinkServiceInfo info, int disconnectType, int extra) {
            // Without device info there is no name to report, so the callback is ignored.
            if (info == null) {
                return;
            }
            isCasting = false;
            String msg = null;
            Log.e(TAG, "onDisconnect:" + info.getName() + " disConnectType:" + disconnectType + " extra:" + extra);
            // The text depends on both codes; for 212000 the extra code picks the text. Every
            // message is only logged.
            if (disconnectType == 212010) {
                if (extra == 212018) {
                    msg = info.getName() + "不在线";
                } else {
                    msg = info.getName() + "连接失败";
                }

            } else if (disconnectType == 212012) {
                msg = info.getName() + "等待用户确认";
            } else if (disconnectType == 212000) {
                switch (extra) {
                    case 212013:
                        msg = info.getName() + "连接被拒绝";
                        break;
                    case 212014:
                        msg = info.getName() + "防骚扰响应超时";
                        break;
                    case 212015:
                        msg = info.getName() + "已被加入投屏黑名单";
                        break;
                    case 212018:
                        msg = info.getName() + "不在线";
                        break;
                    default:
                        msg = info.getName() + "连接断开";
                        break;
                }
            }
            // Codes that match no branch leave msg null, e.g. disconnectType 212001 with extra 0
            // is logged as "onDisconnect 212001/0".
            if (TextUtils.isEmpty(msg)) {
                msg = "onDisconnect " + disconnectType + "/" + extra;
            }
            Log.e(TAG, msg);
        }
    };

    @Override
    public void initDatas() {

        // The film detail request drives everything else: episodes, comments and recommendations
        // all load from its success callback.
        getFilmDetail();
    }

    @Override
    public void initListeners() {
        // Both back controls go through onBackPressed, so progress is saved on every route out.
        binding.pageBackMask.setOnClickListener(v -> {
            onBackPressed();
        });
        binding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });

        // Opens the comment input for this film. Any exception thrown while building or showing
        // the dialog is reported as a toast instead of crashing.
        binding.commentsInsert.setOnClickListener(v -> {
            try {
                commentDialog = new CommentDialog(this, id, "پالانى");
                commentDialog.setOnDismissListener(dialog -> {

                });
                // The keyboard request waits 300 ms after show(), and is posted back through
                // handler because TimerTask runs on the timer's own thread.
                timer = null;
                commentDialog.show();
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                commentDialog.showKeyboard();
                            }
                        });
                    }
                }, 300);

            } catch (Exception e) {
                UyToast.showToast(getApplicationContext(), e.getMessage());
            }

        });

        // Scrolls the page so that the comments section sits at the top, using its current Y
        // offset.
        binding.filmCommentsBtn.setOnClickListener(v -> {
            Log.e("scrollY:", "" + binding.commentsView.getY());
            binding.scroll.setScrollY((int) binding.commentsView.getY());
        });

        binding.btnCastClose.setOnClickListener(v -> {
            // castDriver is never changed from 2, so this path stops DLNA casting. The
            // Lelink branch would need the device index chosen in the dialog.
            if (castDriver == 1) {
                LelinkSourceSDK.getInstance().disconnect(tv_list.get(tv_index));
            } else {
                stopCast();
                isCasting = false;
            }
            // Local playback resumes from the last remote position; tvTime is multiplied by 1000
            // to match the millisecond positions the local player is given elsewhere.
            binding.llCast.setVisibility(View.GONE);
            Log.e(TAG, tvTime + "" + "  time");
            binding.videoView.seekTo(tvTime * 1000);
            binding.videoView.play();
        });

        // Ends the current cast exactly as the close button does, then reopens the casting dialog
        // so another device can be picked.
        binding.btnCast.setOnClickListener(v -> {
            if (castDriver == 1) {
                LelinkSourceSDK.getInstance().disconnect(tv_list.get(tv_index));
            } else {
                stopCast();
                isCasting = false;
            }
            binding.llCast.setVisibility(View.GONE);
            Log.e(TAG, tvTime + "" + "  time");
            binding.videoView.seekTo(tvTime * 1000);
            binding.videoView.play();
            binding.filmCastingBtn.performClick();

        });

        binding.selectDevice.setOnClickListener(v -> {
            // Opens the separate device list screen.
            startActivity(new Intent(ActivityFilmPlayer.this, DeviceListActivity.class));
        });

        // A fresh dialog is created on each tap, so it always works with the current
        // filmEpisodeDetail.
        binding.filmCastingBtn.setOnClickListener(v -> {
            castingDialog = null;
            castingDialog = new CastingDialog(this, filmEpisodeDetail, 2);
            castingDialog.show();
            // Lelink path: the dialog passes the picked index and its device list, which are
            // stored in tv_index and tv_list.
            castingDialog.setOnClickTv((tv_index, tv_list) -> {
                this.tv_index = tv_index;
                this.tv_list = tv_list;
                Log.e("bean:", tv_list.get(tv_index).getName());
                binding.videoView.pause();
                castingDialog.dismiss();
                Log.e(TAG, "postition "+current);
                // Listeners are registered before connect so that the connect and playback events
                // reach mConnectListener and iNewPlayerListener.
                LelinkSourceSDK.getInstance().setConnectListener(mConnectListener).setNewPlayListener(iNewPlayerListener);
                LelinkSourceSDK.getInstance().connect(tv_list.get(tv_index));

                LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
                lelinkPlayerInfo.setType(102);
                lelinkPlayerInfo.setUrl(filmEpisodeDetail.getData().getUrl());
                // current is in milliseconds while the start position is given in seconds, e.g.
                // 95400 ms starts the TV at 95 s.
                lelinkPlayerInfo.setStartPosition((int) (current / 1000));
                lelinkPlayerInfo.setLelinkServiceInfo(tv_list.get(tv_index));//投屏的设备
                LelinkSourceSDK.getInstance().startPlayMedia(lelinkPlayerInfo);

                // The notice is shown only if none is already open.
                if (alertDialog == null) {
                    alertDialog = new MessageDialog(this, () -> {
                        Log.e("cancel", "ok");
                        alertDialog.dismiss();
                        alertDialog = null;
                    }, "\u0641\u0649\u0644\u0649\u0645 \u062a\u06d0\u0644\u0649\u06cb\u0649\u0632\u0648\u0631\u063a\u0627 \u064a\u0648\u0644\u0644\u0649\u0646\u0649\u06cb\u0627\u062a\u0649\u062f\u06c7\u060c \u0628\u0649\u0631 \u0626\u0627\u0632 \u0633\u0627\u0642\u0644\u0627\u067e \u062a\u06c7\u0631\u06c7\u06ad\u060c \u0626\u06d5\u06af\u06d5\u0631 \u062a\u06d0\u0644\u0649\u06cb\u0649\u0632\u0648\u0631\u063a\u0627 \u064a\u0648\u0644\u0644\u0627\u0646\u0645\u0649\u0633\u0627 \u0642\u0627\u064a\u062a\u0627 \u0633\u0649\u0646\u0627\u067e \u0628\u06d0\u0642\u0649\u06ad");
                    alertDialog.show();
                }
            });

            // DLNA path: local playback stops and the cast bar appears at once. Remote playback is
            // started by newPlayCastRemoteContent, which Player calls while isCasting is set.
            castingDialog.setOnClickDevice(new CastingDialog.onClickDevice() {
                @Override
                public void onItemClick(ClingDevice device) {
                    binding.videoView.onStop();
                    castingDialog.dismiss();
                    binding.tvCastDevice.setText(getString(R.string.cast_device, device.getDevice().getDetails().getFriendlyName()));
                    binding.llCast.setVisibility(View.VISIBLE);
                    isCasting = true;
                    Log.e(TAG, "postition "+current);
                    if (alertDialog == null) {
                        alertDialog = new MessageDialog(ActivityFilmPlayer.this, () -> {
                            Log.e("cancel", "ok");
                            alertDialog.dismiss();
                            alertDialog = null;
                        }, "\u0641\u0649\u0644\u0649\u0645 \u062a\u06d0\u0644\u0649\u06cb\u0649\u0632\u0648\u0631\u063a\u0627 \u064a\u0648\u0644\u0644\u0649\u0646\u0649\u06cb\u0627\u062a\u0649\u062f\u06c7\u060c \u0628\u0649\u0631 \u0626\u0627\u0632 \u0633\u0627\u0642\u0644\u0627\u067e \u062a\u06c7\u0631\u06c7\u06ad\u060c \u0626\u06d5\u06af\u06d5\u0631 \u062a\u06d0\u0644\u0649\u06cb\u0649\u0632\u0648\u0631\u063a\u0627 \u064a\u0648\u0644\u0644\u0627\u0646\u0645\u0649\u0633\u0627 \u0642\u0627\u064a\u062a\u0627 \u0633\u0649\u0646\u0627\u067e \u0628\u06d0\u0642\u0649\u06ad");
                        alertDialog.show();
                    }
                }
            });

            // Opens the in-app browser with the film's feedback content as the help page.
            castingDialog.setOnClickHelp(() -> {
                Intent intent = new Intent(ActivityFilmPlayer.this, ActivityBrowser.class);
                intent.putExtra("name", "ياردەم");
                intent.putExtra("content", filmDetail.getData().getFeedback());
                startActivity(intent);
            });

        });


        // Opens the share dialog; wxType from the picked option chooses the target.
        binding.filmShareBtn.setOnClickListener(v -> {
            shareDialog = null;
            shareDialog = new ShareDialog(this);
            shareDialog.show();
            shareDialog.setOnClickListener(new ShareDialog.OnClickListener() {
                @Override
                public void onClick(View v, int wxType) {
                    webpageObject = new WXWebpageObject();
                    webpageObject.webpageUrl = filmDetail.getData().getShare().getUrl();
                    msg = new WXMediaMessage();
                    msg.mediaObject = webpageObject;
                    msg.title = filmDetail.getData().getShare().getTitle();
                    Log.e(TAG, filmDetail.getData().getShare().getImg());
                    msg.description = "";
                    // Loads the share image as a bitmap at 128 px. The request is built and sent
                    // only inside onResourceReady, so sharing waits for the thumbnail.
                    Glide.with(ActivityFilmPlayer.this).asBitmap().override(128).load(filmDetail.getData().getShare().getImg()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Log.e(TAG, "o");
                            msg.setThumbImage(resource);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransaction("webpage");
                            req.message = msg;
                            // wxType 1 shares to a chat session; any other value shares to the
                            // timeline.
                            req.scene = wxType == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                            MyApplication.iwxapi.sendReq(req);
                            shareDialog.dismiss();
                        }
                    });

                }
            });

        });

        // Posts a like for this film. The icon then follows the isLike value in the response, so
        // the server's answer decides the state shown.
        binding.filmLikeBtn.setOnClickListener(v -> {
            showLoading();
            Map params = new HashMap<>();
            params.put("film_id", id);
            HttpClient.getInstance(this).post(Constant.FILM_HOST + "like", params, new HttpClient.MyCallback() {
                    @Override
                    public void success(String result, String extra) throws IOException {
                        handler.post(() -> {
                            dismissLoading();
                            Log.e("likeresult:", result);
                            Gson gson = new Gson();
                            FilmLikeBean filmLikeBean = gson.fromJson(result, FilmLikeBean.class);
                            // A selected icon is shown when the server reports the film as liked.
                            if(filmLikeBean.getData().isLike()){
                                binding.filmLikeIcon.setImageResource(R.drawable.ic_film_like_selected);
                            }else{
                                binding.filmLikeIcon.setImageResource(R.drawable.ic_film_like);
                            }
                        });
                    }

                    @Override
                    public void failed(IOException e) {
                        dismissLoading();
                        Log.e("likeresult:", "fail");
                    }
                });
        });

        // Tapping an episode switches to it from position 0; tapping the episode already playing
        // does nothing.
        episodeAdapter.setOnQisimItemClickListener(new EpisodeAdapter.OnQisimItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // position is used directly as the index into episode_list. This holds because the
                // grid shows the first entries of episode_list in the same order.
                if (episode_index == position) {
                    return;
                }
                binding.videoView.pause();
                episode_index = position;
                current = 0;
                initEpisodes();
            }
        });

        // Replaces the truncated grid with the full episode list and hides the button.
        binding.loadMore.setOnClickListener(v -> {
            episodeAdapter.setShow(episode_list);
            binding.loadMore.setVisibility(View.GONE);
        });

        // Switches the whole screen to a recommended film without opening a new screen.
        randomFilmAdapter.setRecyclerItemClickListener(new FilmAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position, List<FilmItemBean> films) {
                binding.videoView.pause();
                // updateEpisode reads episode_index and current synchronously, so it has to run
                // before they are reset below; otherwise the old film's progress would be saved as
                // 0.
                updateEpisode(new FinishCallBack() {
                    @Override
                    public void finish() {

                    }
                });
                id = films.get(position).getId();
                episode_index = 0;
                current = 0;
                // All lists are cleared because getFilmDetail only appends to them.
                random_list.clear();
                episode_list.clear();
                episode_list_temp.clear();
                comments_list.clear();
                commentsAdapter.notifyDataSetChanged();
                Log.e("CurrentAdapter:", current + "");
                getFilmDetail();
            }
        });

        // Opens the VIP purchase screen, passing the film as the source. onResume re-reads is_vip
        // on return.
        binding.buyVip.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityFilmPlayer.this, VipActivity.class);
            intent.putExtra("source_type", Constant.VIP_TO_FILM);
            intent.putExtra("source_id", id);
            startActivity(intent);

        });

        // Asks the server to create an order for the current episode and passes the returned
        // signed fields to the WeChat pay request.
        binding.buyEpisode.setOnClickListener(v -> {
            showLoading();
            HashMap queryMap = new HashMap<>();
            queryMap.put("id", filmEpisodeDetail.getData().getId());
            HttpClient.getInstance(this).post(Constant.FILM_HOST + "film-pay-unify", queryMap, new HttpClient.MyCallback() {
                @Override
                public void success(String result, String extra) throws IOException {
                    Log.e("pay_result:", result);
                    dismissLoading();
                    Gson gson = new Gson();
                    WehcatPay wehcatPay = gson.fromJson(result, WehcatPay.class);
                    // The pay request is sent only for status 200; any other status silently does
                    // nothing.
                    if (wehcatPay.getStatus() == 200) {
                        PayReq payReq = new PayReq();
                        payReq.appId = wehcatPay.getData().getAppid();
                        payReq.partnerId = wehcatPay.getData().getPartnerid();
                        payReq.prepayId = wehcatPay.getData().getPrepayid();
                        payReq.nonceStr = wehcatPay.getData().getNoncestr();
                        payReq.timeStamp = String.valueOf(wehcatPay.getData().getTimestamp());
                        payReq.packageValue = wehcatPay.getData().getPackageX();
                        payReq.sign = wehcatPay.getData().getSign();
                        MyApplication.iwxapi.sendReq(payReq);

                    }

                }

                @Override
                public void failed(IOException e) {
                    dismissLoading();
                }
            });

        });

        // Starts loading the reward ad offered by the half-way ad gate.
        binding.showAdver.setOnClickListener(v -> {
            playReadVideoAd();
        });

    }

    /**
     * Starts DLNA playback of the RemoteItem that initEpisodes stored. The cast state is
     * TRANSITIONING while the request runs, PLAYING on success (which also enables the cast
     * callbacks), and STOPED on error.
     */
    private void newPlayCastRemoteContent() {
        Log.e(TAG, "newpLlfds " + ClingManager.getInstance().getRemoteItem().getTitle());
        ControlManager.getInstance().setState(ControlManager.CastState.TRANSITIONING);
        ControlManager.getInstance().newPlayCast(ClingManager.getInstance().getRemoteItem(), new ControlCallback() {
            @Override
            public void onSuccess() {
                ControlManager.getInstance().setState(ControlManager.CastState.PLAYING);
                ControlManager.getInstance().initScreenCastCallback();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ControlManager.getInstance().setState(ControlManager.CastState.STOPED);
            }
        });
    }

    /**
     * Seeks the DLNA renderer; progress is converted to a time string by VMDate.toTimeString.
     * Failures are only logged.
     */
    private void seekCast(final int progress) {
        ControlManager.getInstance().seekCast(VMDate.toTimeString(progress), new ControlCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Log.e(TAG, String.format("Seek cast failed %s", errorMsg));
            }
        });
    }

    /**
     * 获取视频详情
     */
    private void getFilmDetail() {
        // Resets the scroll position so that a newly picked film starts at the top.
        binding.scroll.setScrollY(0);
        showLoading();
        HttpClient.getInstance(this).get(Constant.FILM_HOST + "show/" + id, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String extra) throws IOException {
                dismissLoading();
                Log.e("FilmPlayerShow:", result);

                // All parsing and view work runs on handler's thread.
                handler.post(() -> {
                    Log.e(TAG, result);
                    Gson gson = new Gson();
                    filmDetail = gson.fromJson(result, FilmDetail.class);

                    // Only status 200 updates the screen; any other status leaves it as it was.
                    if (filmDetail.getStatus() == 200) {
                        binding.filmScore.setText(filmDetail.getData().getScore()+"");
                        Log.e("score:",filmDetail.getData().getScore()+"");
                        // episode_list is filled before episode_index is read from the server and
                        // used to index it.
                        episode_list.addAll(filmDetail.getData().getEpisodes());
                        random_list.addAll(filmDetail.getData().getRandom());
                        //评论相关状态
                        if(filmDetail.getData().getComments_count()==0){
                            // No comments: the count is hidden and the "no comments" view is
                            // shown.
                            binding.commentsCount.setVisibility(View.GONE);
                            binding.noComments.setVisibility(View.VISIBLE);
                        }else{
                            binding.commentsCount.setVisibility(View.VISIBLE);
                            binding.noComments.setVisibility(View.GONE);
                        }
                        binding.commentsCount.setText("("+filmDetail.getData().getComments_count()+")");
                        // The server's saved index and position replace the local ones, so
                        // playback resumes where the user last stopped.
                        episode_index = filmDetail.getData().getEpisode_index();
                        Log.e("episode_index_detail:", episode_index + "");
                        episode_id = episode_list.get(episode_index).getId();
                        current = filmDetail.getData().getCurrent();
                        Log.e("CurrentFilmData:", current + "");
                        if(filmDetail.getData().isIs_like()){
                            binding.filmLikeIcon.setImageResource(R.drawable.ic_film_like_selected);
                        }else{
                            binding.filmLikeIcon.setImageResource(R.drawable.ic_film_like);
                        }

                        Log.e(TAG, episode_index + "");
                        Log.e(TAG, episode_list.size() + "");
                        randomFilmAdapter.notifyDataSetChanged();

                        // Truncates long films only while the saved episode lies in the first 18,
                        // so it is inside the 21 shown. For example, 40 episodes with index 5 show
                        // episodes 0–20 plus "load more"; with index 25 all 40 are shown.
                        if (episode_list.size() > TEMP_EPISODE_SIZE && episode_index < 18) {
                            binding.loadMore.setVisibility(View.VISIBLE);
                            for (int i = 0; i < 21; i++) {
                                episode_list_temp.add(episode_list.get(i));
                            }
                        } else {
                            episode_list_temp.addAll(filmDetail.getData().getEpisodes());
                        }

                        binding.filmName.setText(filmDetail.getData().getName());


                        binding.filmCategory.setVisibility(View.VISIBLE);
                        binding.filmCategory.setText(filmDetail.getData().getCategory());
                        binding.filmDescription.setVisibility(View.VISIBLE);
                        binding.filmDescription.setText(filmDetail.getData().getDescription());
                        // Category and description are first made visible, then hidden again when
                        // empty.
                        if (StringUtils.isNull(filmDetail.getData().getCategory())) {
                            binding.filmCategory.setVisibility(View.GONE);
                        }
                        if (StringUtils.isNull(filmDetail.getData().getDescription())) {
                            binding.filmDescription.setVisibility(View.GONE);
                        }
                        // Starts loading the selected episode and the comments only after the
                        // lists and the index are in place.
                        initEpisodes();
                        initComments();
                    }

                });
            }

            @Override
            public void failed(IOException e) {
                dismissLoading();
            }
        });
    }

    /**
     * Last parsed episode detail; Player, changePayOrVip, casting, payment and updateEpisode all
     * read it.
     */
    private FilmEpisodeDetail filmEpisodeDetail;

    /**
     * Passed to the media player in Player; it is created empty in initViews.
     */
    private HashMap<String, String> headers;

    /**
     * 获取选集详情
     */
    private void initEpisodes() {
        // Loads the detail of episode_list[episode_index], reports progress, prepares the DLNA
        // remote item, and hands over to Player.
        showLoading();
        Log.e("episode_list:", episode_list.size() + "");
        // A film with exactly one episode hides the episode grid.
        if (episode_list.size() == 1) {
            binding.recyclerviewFilmEpisode.setVisibility(View.GONE);
        } else {
            binding.recyclerviewFilmEpisode.setVisibility(View.VISIBLE);
        }

        // Throws if episode_index is outside episode_list, so callers keep it in range.
        episode_id = episode_list.get(episode_index).getId();
        episodeAdapter.setSelectTitleIndex(episode_index);
        episodeAdapter.notifyDataSetChanged();
        HttpClient.getInstance(this).get(Constant.FILM_HOST + "play/" + episode_id, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String extra) throws IOException {
                dismissLoading();
                Log.e("episode:", result);
                Log.e("ActivityFilmPlayerEPi:", result);

                //播放器初始化
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        filmEpisodeDetail = gson.fromJson(result, FilmEpisodeDetail.class);
                        // The price label shows the episode price followed by a yen sign.
                        binding.buyEpisode.setPrice(filmEpisodeDetail.getData().getPrice() + "\u00A5");
                        // Progress is reported with the freshly loaded episode id, e.g. after
                        // switching episodes it records the new episode at current 0.
                        updateEpisode(new FinishCallBack() {
                            @Override
                            public void finish() {

                            }
                        });
                        // The RemoteItem gets the episode name plus a fixed suffix, its id and
                        // URL, and fixed size, duration and resolution values;
                        // newPlayCastRemoteContent plays it.
                        ClingManager.getInstance().setRemoteItem(new RemoteItem(filmEpisodeDetail.getData().getName()+"-قىسىم", filmEpisodeDetail.getData().getId(), "张杰", 107362668L, "00:00:00", "1920x1080", filmEpisodeDetail.getData().getUrl()));
                        // Runs after the remote item is set, so that Player's casting branch casts
                        // this episode.
                        Player();
                    }
                });
            }

            @Override
            public void failed(IOException e) {
                dismissLoading();
            }
        });
    }

    private void Player() {
        // An episode is gated up front only if it is not yet viewable and has no preview. Preview
        // episodes play and are cut later by changePayOrVip.
        if (filmEpisodeDetail.getData().getNeed_payment() == 1 && !filmEpisodeDetail.getData().isView() && !filmEpisodeDetail.getData().isHas_preview()) {
            binding.paymentBox.setVisibility(View.VISIBLE);
            binding.buyEpisode.setVisibility(View.VISIBLE);
            binding.filmMaskText.setText(filmDetail.getData().getText().getEpisode_payment());
        } else if (filmEpisodeDetail.getData().getNeed_vip() == 1 && !filmEpisodeDetail.getData().isView() && !filmEpisodeDetail.getData().isHas_preview()) {
            binding.paymentBox.setVisibility(View.VISIBLE);
            binding.filmMaskText.setText(filmDetail.getData().getText().getEpisode_vip());
        } else {
            // Neither gate applies, so the episode plays.
            Log.e(TAG, "VideoView " );
            binding.paymentBox.setVisibility(View.GONE);
            try{
                // Resets the view before new sources are set, so the previous episode's state does
                // not carry over.
                binding.videoView.onReset();
                binding.videoView.getMediaPlayer().setDataSource(filmEpisodeDetail.getData().getUrl(), headers);
                binding.videoView.setDataSource(filmEpisodeDetail.getData().getUrl());
                binding.videoView.prepareAsync();
                // Resumes at the saved position in milliseconds; 0 starts from the beginning.
                binding.videoView.seekTo(current);
                // While casting, local playback stops again and the new episode goes to the remote
                // device, via Lelink or DLNA depending on castDriver.
                if(isCasting){
                    binding.videoView.onStop();
                    if(castDriver==1){
                        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
                        lelinkPlayerInfo.setUrl(filmEpisodeDetail.getData().getUrl());
                        lelinkPlayerInfo.setType(102);
                        lelinkPlayerInfo.setStartPosition((int) current);
                        LelinkSourceSDK.getInstance().startPlayMedia(lelinkPlayerInfo);
                    }else{
                        newPlayCastRemoteContent();
                    }
                }

            }catch (Exception e){
                Log.e("ActivityFilmPlayer:", e.getMessage());
            }
        }

    }

    /**
     * Called on every progress tick: s is the position and min the duration, both in milliseconds,
     * as passed from onProgress. Free films are never gated.
     */
    private void changePayOrVip(int minute, long s, long min) {
        if (filmDetail.getData().isFree()) {
            return;
        }
        //ad episode
        if (filmEpisodeDetail.getData().getNeed_vip() == 0 && filmEpisodeDetail.getData().getNeed_payment() == 0 && !is_vip && s > min / 2 && min > 0 && ad_viewed != true) {
            // The stop position is kept in current so that playback resumes there once the episode
            // is reloaded.
            current = s;
            binding.paymentBox.setVisibility(View.VISIBLE);
            if (!mController.isOrientationPortrait()) {
                binding.videoView.quitFullScreen();
            }
            binding.videoView.onStop();
            binding.showAdver.setVisibility(View.VISIBLE);
            binding.buyEpisode.setVisibility(View.GONE);
            binding.filmMaskText.setText(filmDetail.getData().getText().getEpisode_elan());
        }
        // Preview gate: minute is compared with the episode's duration value as minutes, e.g. a
        // value of 6 stops at 360000 ms. Then the payment or VIP box appears depending on the
        // episode.
        if (filmEpisodeDetail.getData().isHas_preview() && minute >= filmEpisodeDetail.getData().getDuration()) {
            //episode payment
            if (filmEpisodeDetail.getData().getNeed_payment() == 1 && !filmEpisodeDetail.getData().isView()) {
                current = s;
                binding.paymentBox.setVisibility(View.VISIBLE);
                if (!mController.isOrientationPortrait()) {
                    binding.videoView.quitFullScreen();
                }
                binding.videoView.onStop();
                binding.buyEpisode.setVisibility(View.VISIBLE);
                binding.showAdver.setVisibility(View.GONE);
                binding.filmMaskText.setText(filmDetail.getData().getText().getEpisode_payment());
            }
            //vip episode
            if (filmEpisodeDetail.getData().getNeed_vip() == 1 && !filmEpisodeDetail.getData().isView()) {
                current = s;
                binding.paymentBox.setVisibility(View.VISIBLE);
                if (!mController.isOrientationPortrait()) {
                    binding.videoView.quitFullScreen();
                }
                binding.videoView.onStop();
                binding.buyVip.setVisibility(View.VISIBLE);
                binding.showAdver.setVisibility(View.GONE);
                binding.filmMaskText.setText(filmDetail.getData().getText().getEpisode_vip());
            }
        }
    }

    /**
     * 更新视频进度
     */
    private void updateEpisode(FinishCallBack callBack) {
        // Posts episode_index, current and the episode id. callBack.finish runs on success and on
        // failure alike.
        Log.e("savecurrent:", current + "");
        try {
            Map params = new HashMap<>();
            params.put("index", episode_index);
            params.put("current", current);
            // If no episode detail has loaded yet, this throws. The exception is swallowed below
            // and callBack is then never called.
            params.put("episode_id", filmEpisodeDetail.getData().getId());
            HttpClient.getInstance(this).post(Constant.FILM_HOST + "update-episode", params, new HttpClient.MyCallback() {
                @Override
                public void success(String result, String extra) throws IOException {
                    Log.e("updateepisode:", result);
                    // Runs on the HTTP callback thread, not through handler.
                    callBack.finish();
                }

                @Override
                public void failed(IOException e) {
                    callBack.finish();
                }
            });
        } catch (Exception e) {

        }
    }


    /**
     * Creates a new reward ad on each request and resets the load flags before loading.
     */
    private void playReadVideoAd() {
        showLoading();
        rewardVideoAD = new RewardVideoAD(this, Constant.PLAY_PAGE_READ_VIDEO, this, false);
        adLoaded = false;
        videoCached = false;
        rewardVideoAD.loadAD();
        // adLoaded was just set to false, so unless onADLoad has already run by this point, the
        // else branch sets isStartAd and onADLoad shows the ad once it has loaded.
        if (adLoaded) {
            if (rewardVideoAD.hasShown()) {
                rewardVideoAD.loadAD();
                showLoading();
                adLoaded = false;
                isStartAd = true;
            }
        } else {
            isStartAd = true;
        }
    }

    /**
     * 更改播放器的状态
     */
    private void changeVideoView() {
        // Reloads the current episode, so its payment and view flags are fetched again and Player
        // re-evaluates the gates.
        initEpisodes();
    }

    /**
     * With the default thread mode, this runs on the thread that posted the event. Only type 1828
     * triggers a reload.
     */
    @Subscribe
    public void onEventMainThread(EventBean event) {
        if (event.getType() == 1828) {
            changeVideoView();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the pause to the player so that playback stops while the screen is in the
        // background.
        binding.videoView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves progress before the view is destroyed, while current and filmEpisodeDetail still
        // hold the last values.
        updateEpisode(()-> {

        });
        EventBus.getDefault().unregister(this);
        try {
            if (binding.videoView.isPlaying()) {
                binding.videoView.pause();
            }
            binding.videoView.onDestroy();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the VIP flag, so that a purchase made on another screen lifts the ad gate.
        is_vip = MyApplication.getInstance().isVip();
        // onResume runs many times, so registration is guarded. It is undone in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.videoView.onResume();
    }

    @Override
    public void onADLoad() {
        // The ad is shown only if a request is pending; otherwise it just stays loaded.
        adLoaded = true;
        dismissLoading();
        if (isStartAd) {
            rewardVideoAD.showAD();  //显示广告
        }
    }

    @Override
    public void onVideoCached() {
        dismissLoading();
        Log.e(TAG, "onVideoCached");
    }

    @Override
    public void onADShow() {
        dismissLoading();
        Log.e(TAG, "onADShow");
    }

    @Override
    public void onADExpose() {
        dismissLoading();
        Log.e(TAG, "onADExpose");
    }

    @Override
    public void onReward(Map<String, Object> map) {
        dismissLoading();
        // Opens the half-way ad gate. The episode itself is reloaded later, in onADClose.
        ad_viewed = true;
        Log.e("onReward:", "onReward");
        Log.e(TAG, "onReward");
    }

    @Override
    public void onADClick() {
        dismissLoading();
        Log.e(TAG, "onADClick");
    }

    @Override
    public void onVideoComplete() {
        dismissLoading();
        Log.e(TAG, "onVideoComplete");
    }

    /**
     * These empty callbacks belong to the banner listener; banner events need no handling here.
     */
    @Override
    public void onADClicked() {

    }

    @Override
    public void onADCloseOverlay() {

    }

    @Override
    public void onADClosed() {

    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADReceive() {

    }

    @Override
    public void onADClose() {
        dismissLoading();
        Log.e(TAG, "onADClose");
        Log.e("close", "ad");
        // Only a rewarded close reloads the episode. Closing early leaves the gate shown.
        if (ad_viewed) {
            initEpisodes();
        }

    }

    @Override
    public void onError(AdError adError) {
        // A failing ad counts as viewed and the episode is reloaded, as after a closed ad, so an
        // ad error never leaves the user locked out.
        ad_viewed = true;
        dismissLoading();
        initEpisodes();
    }

    /**
     * No handling when no ad is available.
     */
    @Override
    public void onNoAD(AdError error) {

    }

    /**
     * Required by BaseActivity; clicks are handled by the lambdas in initListeners instead.
     */
    @Override
    public void processClick(View v) {

    }

    /**
     * Removes and destroys any earlier banner before creating a new one, so that only one banner
     * sits in gdtAdver.
     */
    private UnifiedBannerView getBanner() {
        if (bannerView != null) {
            binding.gdtAdver.removeView(bannerView);
            bannerView.destroy();
        }
        bannerView = new UnifiedBannerView(this, Constant.GDT_POS_TASK_BANNER, this);
        // The banner refresh interval is set to 30.
        bannerView.setRefresh(30);
        binding.gdtAdver.addView(bannerView);
        return bannerView;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void resolveNormalVideoUI() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event is routed to onBackPressed; repeats from a held key go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    public void onBackPressed() {
        // Progress is saved on every back press, including those the player consumes.
        updateEpisode(()-> {

        });
        // the player consumes back presses itself, e.g. to leave full screen
        if (binding.videoView.isBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * The menu dialog is built once and reused; each action applies directly to the video view.
     */
    protected void showMenuDialog() {
        try {
            // The listener is attached only when the dialog is first created.
            if (mMenuDialog == null) {
                mMenuDialog = new PlayerMenuDialog(this);
                mMenuDialog.setOnMenuActionListener(new OnMenuActionListener() {
                    @Override
                    public void onSpeed(float speed) {
                        if (binding.videoView != null) {
                            binding.videoView.setSpeed(speed);
                        }
                    }

                    @Override
                    public void onZoom(int model) {
                        if (binding.videoView != null) {
                            binding.videoView.setZoomModel(model);
                        }
                    }

                    @Override
                    public void onScale(int model) {

                    }

                    @Override
                    public void onMute(boolean mute) {
                        if (binding.videoView != null) {
                            binding.videoView.setSoundMute(mute);
                        }
                    }

                    @Override
                    public void onMirror(boolean mirror) {
                        if (binding.videoView != null) {
                            binding.videoView.setMirror(mirror);
                        }
                    }
                });
            }
            mMenuDialog.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void stopCast(){
        // Stops DLNA playback and marks the cast state STOPED on success; errors are ignored.
        ControlManager.getInstance().stopCast(new ControlCallback() {
            @Override
            public void onSuccess() {
                ControlManager.getInstance().setState(ControlManager.CastState.STOPED);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    //投屏播放位置
    private long tvTime = 0;
    /**
     * Selects the casting path in Player and in the cast buttons: 1 is Lelink, any other value is
     * DLNA.
     */
    private int castDriver = 2;
    /**
     * True while a remote device is playing. Player then sends each newly loaded episode to that
     * device.
     */
    boolean isCasting = false;

    /**
     * Cling transport events arrive on the main thread; they keep ControlManager's state and
     * tvTime in step with the renderer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ControlEvent event) {
        AVTransportInfo avtInfo = event.getAvtInfo();
        if (avtInfo != null) {
            if (!TextUtils.isEmpty(avtInfo.getState())) {
                // Maps the renderer's transport state string onto ControlManager's cast states.
                if (avtInfo.getState().equals("TRANSITIONING")) {
                    ControlManager.getInstance().setState(ControlManager.CastState.TRANSITIONING);
                } else if (avtInfo.getState().equals("PLAYING")) {
                    ControlManager.getInstance().setState(ControlManager.CastState.PLAYING);
                } else if (avtInfo.getState().equals("PAUSED_PLAYBACK")) {
                    ControlManager.getInstance().setState(ControlManager.CastState.PAUSED);
                } else if (avtInfo.getState().equals("STOPPED")) {
                    ControlManager.getInstance().setState(ControlManager.CastState.STOPED);
                } else {
                    // Any unrecognised state is treated as stopped.
                    ControlManager.getInstance().setState(ControlManager.CastState.STOPED);
                }
            }
            // The renderer's time position string is parsed and stored in tvTime, from which the
            // cast close buttons resume local playback.
            if (!TextUtils.isEmpty(avtInfo.getTimePosition())) {
                long position = VMDate.fromTimeString(avtInfo.getTimePosition());
                tvTime = position;
                Log.i(TAG, position + " ss");
            }

        }
    }

}
