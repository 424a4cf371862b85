/*
 * Shows two login tabs, one for a code and one for a password, as fragments in a ViewPager driven
 * by a SlidingTabLayout. If a userid is already stored, it opens MainActivity and finishes itself.
 */
package cn.gardavex.channel.ui;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.gardavex.channel.MainActivity;
import cn.gardavex.channel.R;
import cn.gardavex.channel.adapter.TablayoutFragmentAdapter;
import cn.gardavex.channel.base.BaseActivity;
import cn.gardavex.channel.fragment.LoginCodeFragment;
import cn.gardavex.channel.fragment.LoginPwdFragment;
import cn.gardavex.channel.utils.SPUtils;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

@SuppressWarnings("all")
public class LoginActivity extends BaseActivity {

    @BindView(R.id.slidingTabLayout)
    public SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitle = new String[2];

    @Override
    protected int setView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        mTitle[0] = getResources().getString(R.string.login_code);
        mTitle[1] = getResources().getString(R.string.login_pwd);
        // Clearing keeps exactly two fragments if initView runs again.
        mFragments.clear();
        mFragments.add(new LoginCodeFragment());
        mFragments.add(new LoginPwdFragment());

        // Titles and fragments are matched by index, so their orders must agree.
        mViewPager.setAdapter(new TablayoutFragmentAdapter(getSupportFragmentManager(), mTitle,mFragments ));
        slidingTabLayout.setViewPager(mViewPager);

        // The pager is set up before this check, so it is built even when the activity leaves at
        // once.
        if(!TextUtils.isEmpty((String) SPUtils.getParam(this,"userid",""))){
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
