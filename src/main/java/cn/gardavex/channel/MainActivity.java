/*
 * Drives the app's home screen. It reads the stored userid, phone and wzldb values and asks
 * MainPresenter for home data on every resume and every pull-to-refresh. From the HomeInfoBean it
 * gets back, it fills the profile header, the unread marker, the invite code and two lists. A
 * RadioGroup switches which list is visible, and the tab held in type, together with the stored
 * list sizes, decides whether the "more" link shows. At creation it also starts an XUpdate check,
 * using a parser that compares the server's version code with the installed one and a prompter
 * that shows a custom dialog, and it asks for notification permission when that is off.
 */
package cn.gardavex.channel;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.gardavex.channel.adapter.MainJJrAdapter;
import cn.gardavex.channel.adapter.MainMdAdapter;
import cn.gardavex.channel.base.BaseActivity;
import cn.gardavex.channel.base.BaseDialog;
import cn.gardavex.channel.bean.HomeInfoBean;
import cn.gardavex.channel.bean.UpdateVersionBean;
import cn.gardavex.channel.contract.MainContract;
import cn.gardavex.channel.presenter.MainPresenter;
import cn.gardavex.channel.retrofit.DataUrl;
import cn.gardavex.channel.retrofit.MGson;
import cn.gardavex.channel.ui.ChannelActivity;
import cn.gardavex.channel.ui.MessageCenterActivity;
import cn.gardavex.channel.ui.MyAchievementActivity;
import cn.gardavex.channel.ui.MyCodeActivity;
import cn.gardavex.channel.ui.PersonalDataActivity;
import cn.gardavex.channel.utils.AppUtils;
import cn.gardavex.channel.utils.CopyUtils;
import cn.gardavex.channel.utils.NotificationsUtils;
import cn.gardavex.channel.utils.SPUtils;
import cn.gardavex.channel.utils.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

public class MainActivity extends BaseActivity implements MainContract.View {
    @BindView(R.id.main_rv_md)
    public RecyclerView mMdRv;
    @BindView(R.id.main_rv_jjr)
    public RecyclerView mJjrRv;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefresh;
    @BindView(R.id.profile_image)
    public CircleImageView mAvater;
    @BindView(R.id.main_tv_name)
    public TextView mNameTv;
    @BindView(R.id.main_tv_gw)
    public TextView mGwTv;
    @BindView(R.id.main_tv_red)
    public TextView mRedTv;
    @BindView(R.id.main_tv_yqm)
    public TextView mYqmTv;
    @BindView(R.id.main_tv_jjrnum)
    public TextView mJjrNmTv;
    @BindView(R.id.main_tv_mdnum)
    public TextView mMdNmTv;
    @BindView(R.id.main_tv_more)
    public TextView mMoreTv;
    @BindView(R.id.main_rg)
    public RadioGroup mRg;

    /**
     * Created in initView and refilled by getHomeInfoSuccess; nothing else replaces them.
     */
    private MainJJrAdapter jJrAdapter;
    private MainMdAdapter mdAdapter;
    /**
     * Constructed with this activity as its view; initView also calls attachView.
     */
    private MainPresenter presenter = new MainPresenter(this);
    /**
     * Last home data received; null until the first successful load, and passed as it is to
     * MyCodeActivity.
     */
    private HomeInfoBean hib;
    /**
     * List sizes from the last load; both stay 0 before it, so the "more" link stays hidden on
     * either tab.
     */
    private int mdNum = 0;
    private int jjrNum = 0;
    /**
     * Selected tab: "1" for the main_rbtn_one list, "2" for main_rbtn_two; it starts at "1" and is
     * passed to MyAchievementActivity by the "more" link.
     */
    private String type = "1";
    /**
     * Starts empty, so the copy dialog shows its empty-code toast until home data arrives.
     */
    private String inviteCode = "";

    @Override
    protected void initView() {
        // Each RecyclerView gets its own LinearLayoutManager because one layout manager cannot be
        // attached to two RecyclerViews.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Nested scrolling is off, so this list does not take part in nested scrolling with the
        // views around it.
        mMdRv.setNestedScrollingEnabled(false);
        mMdRv.setLayoutManager(manager);
        mdAdapter = new MainMdAdapter(this);
        mMdRv.setAdapter(mdAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        mJjrRv.setNestedScrollingEnabled(false);
        mJjrRv.setLayoutManager(manager1);
        jJrAdapter = new MainJJrAdapter(this);
        mJjrRv.setAdapter(jJrAdapter);

        // Only pull-down refresh is used; there is no load-more footer.
        mRefresh.setEnableLoadMore(false);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Re-reads the three stored values on each pull; finishRefresh is what stops the
                // spinner afterwards.
                presenter.getHomeInfo((String) SPUtils.getParam(MainActivity.this, "userid", ""), (String) SPUtils.getParam(MainActivity.this, "phone", ""),
                        (String) SPUtils.getParam(MainActivity.this, "wzldb", ""));
            }
        });

        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.main_rbtn_one:
                        mMdRv.setVisibility(View.VISIBLE);
                        mJjrRv.setVisibility(View.GONE);
                        type = "1";
                        // Threshold 8: with 7 items "more" is hidden, with 8 or more it shows;
                        // this repeats the rule in getHomeInfoSuccess for the newly chosen tab.
                        if (mdNum < 8) {
                            mMoreTv.setVisibility(View.GONE);
                        } else {
                            mMoreTv.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.main_rbtn_two:
                        mMdRv.setVisibility(View.GONE);
                        mJjrRv.setVisibility(View.VISIBLE);
                        type = "2";
                        if (jjrNum < 8) {
                            mMoreTv.setVisibility(View.GONE);
                        } else {
                            mMoreTv.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });
        presenter.attachView(this);
        // Sends the installed version code as edition; the reply goes to CustomUpdateParser, and
        // when an update exists CustomUpdatePrompter shows the dialog, with background download
        // allowed.
        XUpdate.newBuild(this)
                .updateUrl(DataUrl.baseUrl + "Wxapp/Index/upversion?roletype=3&edition=" + AppUtils.getVersionCode(this) + "&equ=android")
                .updateParser(new CustomUpdateParser())
                .updatePrompter(new CustomUpdatePrompter(this))
                .supportBackgroundUpdate(true)
                .update();
        // Runs once per creation of the activity, not on resume.
        notificationManagerDialog();
    }

    /**
     * Maps the server's UpdateVersionBean to XUpdate's UpdateEntity.
     */
    public class CustomUpdateParser implements IUpdateParser {
        @Override
        public UpdateEntity parseJson(String json) throws Exception {
            UpdateVersionBean bean = MGson.newGson().fromJson(json, UpdateVersionBean.class);
            if (bean != null) {
                UpdateEntity entity = new UpdateEntity();
                // An update exists only when the server code is strictly greater: server "12" with
                // installed 11 gives true, "11" gives false. A non-numeric value makes parseInt
                // throw NumberFormatException, which leaves parseJson through its throws clause.
                if (Integer.parseInt(bean.getData().getUpdatecoe()) > UpdateUtils.getVersionCode(MainActivity.this)) {
                    entity.setHasUpdate(true);
                } else {
                    entity.setHasUpdate(false);
                }
                // Never ignorable, so the user cannot mark this version as skipped.
                entity.setIsIgnorable(false);
                entity.setVersionCode(Integer.parseInt(bean.getData().getUpdatecoe()));
                entity.setVersionName(bean.getData().getVersion());

                // Only the exact string "1" forces the update; null or any other value leaves it
                // optional.
                if ("1".equals(bean.getData().getIsforce())) {
                    entity.setForce(true);
                } else {
                    entity.setForce(false);
                }
                entity.setUpdateContent(bean.getData().getUpcontent());
                entity.setDownloadUrl(bean.getData().getUpdateurl());
                return entity;
            }

            // Returned when Gson yields no object for the reply.
            return null;
        }
    }

    /**
     * Replaces XUpdate's default prompt with the app's BaseDialog; promptEntity is not used.
     */
    public class CustomUpdatePrompter implements IUpdatePrompter {
        private Context mContext;

        public CustomUpdatePrompter(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public void showPrompt(@NonNull UpdateEntity updateEntity, @NonNull IUpdateProxy updateProxy, @NonNull PromptEntity promptEntity) {
            showUpdatePrompt(updateEntity, updateProxy);
        }

        /**
         * 显示版本更新提示对话框
         */
        private void showUpdatePrompt(@NonNull final UpdateEntity updateEntity, @NonNull final IUpdateProxy updateProxy) {
            String versionInfo = UpdateUtils.getDisplayUpdateInfo(mContext, updateEntity);
            // Width is the screen width minus 200 px, and height is 1.7 times that: on a 1080-wide
            // screen the dialog is 880 by 1496.
            BaseDialog dialog = new BaseDialog.Builder(MainActivity.this).setContentView(R.layout.update_dialog_layout)
                    .setWidth(ScreenUtils.getScreenWidth(MainActivity.this) - 200)
                    .setHeight((int) ((ScreenUtils.getScreenWidth(MainActivity.this) - 200) * 1.7))
                    .setText(R.id.title, String.format(getResources().getString(R.string.update_notes), updateEntity.getVersionName()))
                    .setText(R.id.content, versionInfo)
                    .setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog, View v) {
                            // For a forced update the close button does nothing, and with
                            // setCancelable(false) below, the dialog can only be left through the
                            // sure button.
                            if (!updateEntity.isForce())
                                dialog.dismiss();
                        }
                    }).setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog, View v) {
                            // Dismissed first, so the dialog is not left on screen during the
                            // download.
                            dialog.dismiss();
                            updateProxy.startDownload(updateEntity, new OnFileDownloadListener() {
                                @Override
                                public void onStart() {
                                    Log.e("TAG", "onStart");
                                }

                                @Override
                                public void onProgress(float progress, long total) {

                                }

                                @Override
                                public boolean onCompleted(File file) {
                                    Log.e("TAG", "onCompleted:" + file.getAbsolutePath());
                                    // Hands the finished APK straight to the installer.
                                    _XUpdate.startInstallApk(MainActivity.this, file);
                                    return true;
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    Log.e("TAG", "onError:", throwable);
                                    // After a failed download the prompt is shown again so the
                                    // user can retry, unless the activity is destroyed and can no
                                    // longer host a dialog.
                                    if (!isDestroyed()) {
                                        showUpdatePrompt(updateEntity, updateProxy);
                                    }
                                }
                            });
                        }
                    }).create();
            if (updateEntity.isForce()) {
                dialog.setCancelable(false);
            } else {
                dialog.setCancelable(true);
            }
            dialog.show();
        }
    }

    /**
     * Butter Knife binds this one handler to all seven ids through MainActivity_ViewBinding.
     */
    @OnClick({R.id.main_iv_code, R.id.main_tv_copy, R.id.main_ll_channel, R.id.main_tv_achieve, R.id.main_rel_personal, R.id.main_rel_message, R.id.main_tv_more})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.main_iv_code:
                Intent intent1 = new Intent(this, MyCodeActivity.class);
                // hib is null if home data has not loaded yet, and MyCodeActivity then gets a null
                // extra.
                intent1.putExtra("bean", hib);
                startActivity(intent1);
                break;
            case R.id.main_tv_more:
                intent = new Intent(this, MyAchievementActivity.class);
                // Passes the selected tab, unlike main_tv_achieve, which opens the same activity
                // with no type extra.
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.main_tv_copy:
                new BaseDialog.Builder(this).setContentView(R.layout.text_dialog_layout)
                        .setWidth(ScreenUtils.getScreenWidth(this) - 160)
                        .setHeight(600)
                        .setText(R.id.text, "确定复制到剪切板？")
                        .setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                            @Override
                            public void onClick(BaseDialog dialog, View v) {
                                dialog.dismiss();
                            }
                        }).setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() {
                            @Override
                            public void onClick(BaseDialog dialog, View v) {
                                dialog.dismiss();
                                // isEmpty is true for null as well as an empty value, so a missing
                                // code from the server also gives the toast.
                                if (TextUtils.isEmpty(inviteCode)) {
                                    Toast.makeText(MainActivity.this, "邀请码为空", Toast.LENGTH_LONG).show();
                                } else {
                                    CopyUtils.copy(MainActivity.this, inviteCode);
                                }
                            }
                        }).show();
                break;
            case R.id.main_ll_channel:
                startActivity(new Intent(this, ChannelActivity.class));
                break;
            case R.id.main_tv_achieve:
                startActivity(new Intent(this, MyAchievementActivity.class));
                break;
            case R.id.main_rel_personal:
                startActivity(new Intent(this, PersonalDataActivity.class));
                break;
            case R.id.main_rel_message:
                startActivity(new Intent(this, MessageCenterActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void getHomeInfoSuccess(HomeInfoBean h) {
        // Stored so the code screen can be opened with it later.
        hib = h;
        Glide.with(MainActivity.this).setDefaultRequestOptions(new RequestOptions().frame(1000000)
                .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)).load(h.getData().getHeadimg()).into(mAvater);
        mNameTv.setText(h.getData().getYgmingcheng());
        mGwTv.setText(h.getData().getGangw_name());
        // The marker shows for any non-empty value other than "0": "3" shows it, while "0" or null
        // hides it.
        if (!TextUtils.isEmpty(h.getData().getIs_xiaoxi()) && !"0".equals(h.getData().getIs_xiaoxi()))
            mRedTv.setVisibility(View.VISIBLE);
        else
            mRedTv.setVisibility(View.GONE);
        // Kept for the copy dialog; the same code is also formatted into the invitation_code
        // string.
        inviteCode = h.getData().getInvitecode();
        mYqmTv.setText(String.format(getResources().getString(R.string.invitation_code), h.getData().getInvitecode()));
        mJjrNmTv.setText(h.getData().getJj_num());
        mMdNmTv.setText(h.getData().getMd_num());
        mdAdapter.setList(h.getData().getMd_data());
        jJrAdapter.setList(h.getData().getJj_data());
        // Sizes come from the lists just handed to the adapters and also feed the tab listener's
        // "more" rule.
        mdNum = h.getData().getMd_data().size();
        jjrNum = h.getData().getJj_data().size();
        // "more" follows the list of the currently selected tab
        int shownNum = "2".equals(type) ? jjrNum : mdNum;
        // With type "2", 3 items in the jj list and 10 in the md list, shownNum is 3 and the link
        // hides even though the other list has 10.
        if (shownNum < 8) {
            mMoreTv.setVisibility(View.GONE);
        } else {
            mMoreTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void finishRefresh() {
        // Stops the pull-to-refresh animation started by onRefresh.
        mRefresh.finishRefresh();
    }

    @Override
    protected int setView() {
        // Layout id handed to BaseActivity; every id bound in MainActivity_ViewBinding must exist
        // in it.
        return R.layout.activity_main;
    }

    private void notificationManagerDialog() {
        // The dialog appears only when notifications are off; sure opens the system permission
        // settings, and close just dismisses.
        boolean isOpen = NotificationsUtils.isPermissionOpen(MainActivity.this);
        if (!isOpen) {
            new BaseDialog.Builder(this).setContentView(R.layout.text_dialog_layout)
                    .setText(R.id.text, getResources().getString(R.string.notice_qx))
                    .setWidth(ScreenUtils.getScreenWidth(this) - 160)
                    .setHeight(600)
                    .setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog, View v) {
                            dialog.dismiss();
                        }
                    }).setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog, View v) {
                            dialog.dismiss();
                            NotificationsUtils.openPermissionSetting(MainActivity.this);
                        }
                    }).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the profile, message or other screens
        // refreshes the header and lists.
        presenter.getHomeInfo((String) SPUtils.getParam(this, "userid", ""), (String) SPUtils.getParam(this, "phone", ""),
                (String) SPUtils.getParam(this, "wzldb", ""));
    }
}
