/*
 * Shows a full-screen update prompt on a transparent background; the close and ignore controls
 * shown depend on the update's force type. Confirming downloads the APK, installs it and calls
 * ActivityStack.finishAll. onCreate inflates the data-bound layout and attaches
 * VersionUpdateClickHandler, which shares the activity, update info and binding fields with the
 * dialog. Confirm dismisses the dialog right after subscribing, and the download observer shows it
 * again if the download fails.
 */
package app.update.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.rental.fc_download_module.R;
import com.rental.fc_download_module.databinding.DialogVersionUpdateBinding;
import com.rental.leasehold_base.common.activity.BaseActivity;
import com.rental.leasehold_base.model.AppUpdateResponse;

import app.common.ActivityStack;
import app.download.ApkUtils;
import app.util.AppSession;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * 版本更新弹框
 */
public class VersionUpdateDialog extends Dialog {
	private BaseActivity activity;
	private AppUpdateResponse updateInfo;
	/**
	 * Set in onCreate; the click handler reads it, and clicks can only come from the layout it
	 * inflates.
	 */
	private DialogVersionUpdateBinding binding;

	public VersionUpdateDialog(@NonNull BaseActivity context, @NonNull AppUpdateResponse bean) {
		super(context);
		activity = context;
		updateInfo = bean;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_version_update, null, false);
		binding.setClickHandler(new VersionUpdateClickHandler());
		setContentView(binding.getRoot());
		Window window = getWindow();
		// 背景透明
		window.setBackgroundDrawableResource(R.color.trans);

		// The window's attributes are edited and then passed back through setAttributes so the new
		// size and gravity take effect.
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.alpha = 1;
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;    // 宽度填满屏幕
		layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;    // 高度填满屏幕
		layoutParams.gravity = Gravity.CENTER;
		window.setAttributes(layoutParams);

		// 根据更新类型调整按钮显示
		if (updateInfo.getForceType() == 0) {
			// Force type 0: the bottom close and the ignore option are hidden, leaving the top
			// close.
			binding.mBottomCloseIv.setVisibility(View.GONE);
			binding.mIgnoreLayout.setVisibility(View.GONE);
		} else if (updateInfo.getForceType() == 1) {
			// Force type 1: the top close is hidden but keeps its space; the bottom close and
			// ignore option stay.
			binding.mTopCloseIv.setVisibility(View.INVISIBLE);
		} else {
			// Any other force type turns off back-press cancel and hides every close and ignore
			// control.
			setCancelable(false);
			binding.mTopCloseIv.setVisibility(View.INVISIBLE);
			binding.mBottomCloseIv.setVisibility(View.GONE);
			binding.mIgnoreLayout.setVisibility(View.GONE);
		}
		binding.mTitleTv.setText(updateInfo.getTitle());
		binding.mTipTv.setText(updateInfo.getTip());
	}


	public class VersionUpdateClickHandler {
		public void onClick(View view) {
			int i = view.getId();
			// Both close buttons share this path; only force type 1 stores the ignore choice and
			// the show time before dismissing.
			if (i == R.id.mTopCloseIv || i == R.id.mBottomCloseIv) {
				if (updateInfo.getForceType() == 1) {
					if (binding.mIgnoreCb.isChecked()) {
						AppSession.ignoreAppVersion();
					}
					AppSession.saveVersionDialogShowTime();
				}
				VersionUpdateDialog.this.dismiss();
			} else if (i == R.id.mConfirmTv) {
				activity.showLoadingWithMessage("正在下载，请勿离开");
				ApkUtils.downloadApkAs(updateInfo.getUrl(), "")
						.subscribe(new Observer<File>() {
									private Disposable disposable;

									@Override
									public void onSubscribe(@NonNull Disposable d) {
										disposable = d;
									}

									@Override
									public void onNext(@NonNull File file) {
										// The install starts before the loading view closes and
										// every activity in ActivityStack is finished.
										ApkUtils.installApk(file);
										activity.dismissLoading();
										ActivityStack.finishAll();
									}

									@Override
									public void onError(@NonNull Throwable e) {
										activity.dismissLoading();
										// The dialog comes back, so a forced update can't be passed by a failed download.
										activity.toast("下载失败，请重试");
										VersionUpdateDialog.this.show();
									}

									@Override
									public void onComplete() {
										// Releases the subscription saved in onSubscribe once the
										// download stream completes.
										if (disposable != null && !disposable.isDisposed()) {
											disposable.dispose();
										}
									}
								}
						);
				// Dismissed as soon as the download starts, not on success; the loading view stays
				// up until onNext or onError.
				VersionUpdateDialog.this.dismiss();
			}
		}
	}
}
