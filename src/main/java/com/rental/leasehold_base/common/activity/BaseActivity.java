package com.rental.leasehold_base.common.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.common.ActivityStack;
import dialog.LoadingDialog;
import app.core.base.util.ToastUtil;

import com.rental.leasehold_base.R;
import com.rental.leasehold_base.common.BaseApplication;
import com.rental.leasehold_base.widgets.CommonTitleBar;

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;

/**
 * onCreate() runs in this order: stack push, portrait lock, loading dialog, immersion bar, event
 * bus, optional setContentView, init(), the TitleBar wrapper, then initData() and loadData().
 */
public abstract class BaseActivity extends AppCompatActivity {

    public ImmersionBar immersionBar;
    public LoadingDialog loadingDialog;
    public final String tag = this.getClass().getSimpleName();
    public CommonTitleBar titleBar;

    /**
     * If you want to use TitleBar,you should override this method.
     *
     * @return The text show in TitleBar.
     */
    public String getTitleText() {
        return "";
    }

    /**
     * This method can wrap the base structure to add TitleBar.
     */
    private void wrapWithTitleBar() {
        // Moves the current content view under a new TitleBar. initView() runs whether or not
        // the TitleBar is used.
        if (usesTitleBar()) {
            ViewGroup parent = findViewById(android.R.id.content);
            View content = parent.getChildCount() > 0 ? parent.getChildAt(0) : null;

            // The content view must leave its old parent first. Adding a view that still has a
            // parent throws IllegalStateException.
            parent.removeAllViews();
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            parent.addView(root);

            titleBar = new CommonTitleBar(this);
            titleBar.setTitle(getTitleText());
            initTitleBar();

            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            root.addView(titleBar, titleParams);

            if (content == null) {
                // Reached only when nothing set content earlier. getLayoutId() must then be a real
                // layout, or inflation fails.
                content = View.inflate(this, getLayoutId(), null);
            }
            // Only the content gets this background; the TitleBar keeps its own.
            content.setBackgroundColor(getResources().getColor(getBackgroundColor()));
            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            root.addView(content, contentParams);
        }
        initView();
    }

    /**
     * Background color of the content below the TitleBar.
     *
     * @return Color res.
     */
    public int getBackgroundColor() {
        return R.color.activity_background;
    }

    /**
     * Color passed to the immersion bar setup when isFullScreen() returns false.
     *
     * @return Color res.
     */
    public int getTitleBarColor() {
        return R.color.common_titleBar_color;
    }

    public abstract int getLayoutId();


    public <T extends ViewDataBinding> T bindView() {
        return DataBindingUtil.setContentView(this, getLayoutId());
    }
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    public void initView() {

    }

    /**
     * Called once the TitleBar exists, to style it. Runs only when usesTitleBar() is true.
     */
    public void initTitleBar() {
    }

    /**
     * Called from onCreate() after init() has bound the layout and the TitleBar wrapper has run.
     */
    public void initData() {
    }

    /**
     * Called from onCreate() after initData(), to start the first request.
     */
    public void loadData() {
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }




    public void setTitleBarText(String titleText) {
        if (titleBar != null && !TextUtils.isEmpty(titleText)) {
            titleBar.setTitle(titleText);
        }
    }


    public void showLoadingDialog() {
        if (isDestroyed()) {
            return;
        }
        // If the dialog is already showing, nothing changes and its current message stays.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
            loadingDialog.setMessage(getString(R.string.loading));
        }
    }

    public void showLoadingWithMessage(@NonNull String message) {
        if (isDestroyed()) {
            return;
        }
        // If the dialog is already showing, this message is not applied.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
            loadingDialog.setMessage(message);
        }
    }

    public void toast(String msg) {
        // Uses the application instance, not this activity, as the toast context.
        ToastUtil.show(BaseApplication.getInstance(), msg);
    }

    /**
     * When false, onCreate() calls setContentView(getLayoutId()). The default true leaves the content
     * to the subclass (e.g. bindView() in init()) or to the TitleBar wrapper.
     */
    public boolean setsOwnContentView() {
        return true;
    }

    /**
     * Override this method to return true to register this activity on the event bus.
     */
    public boolean usesEventBus() {
        return false;
    }

    /**
     * Whether the TitleBar will be used at page of your app.
     * <p>
     * if you dont want it ,you might override it offer false;
     */
    public boolean usesTitleBar() {
        return true;
    }

    /**
     * Override this method to return false to skip the immersion bar setup.
     */
    public boolean usesImmersionBar() {
        return true;
    }

    /**
     * Called once from onCreate(), before the TitleBar is added.
     */
    public void init() {
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.push(this);
        // If the orientation lock throws, the exception is ignored so the activity still opens.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception ignore) {
        }
        // Created before init() so subclasses can show loading from init(). Both show methods
        // depend on it being non-null.
        loadingDialog = new LoadingDialog(this);

        if (usesImmersionBar()) {
            immersionBar = ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont(), 1.0f);
            if (isFullScreen()) {
                immersionBar.fullScreen(true);
            } else {
                immersionBar.fitsSystemWindows(true, getTitleBarColor());
            }
            immersionBar.init();
        }
        if (usesEventBus()) {
            // This is undone in onDestroy() only if usesEventBus() still returns true then, so its
            // result must not change.
            RxBus.get().register(this);
        }
        // A layout id of 0 skips this call.
        if (getLayoutId() != 0 && !setsOwnContentView()) {
            setContentView(getLayoutId());
        }
        // init() runs before the wrapper, so content set here (for example via bindView()) is the
        // view that gets moved below the TitleBar.
        init();
        wrapWithTitleBar();
        initData();
        loadData();
    }

    public boolean isStatusBarDarkFont() {
        return false;
    }

    public boolean isFullScreen() {
        return false;
    }


    @Override
    public void onDestroy() {
        // Matches the push in onCreate(); it runs before super.onDestroy().
        ActivityStack.remove(this);
        dismissLoading();
        if (usesEventBus()) {
            RxBus.get().unregister(this);
        }
        super.onDestroy();
    }
}
