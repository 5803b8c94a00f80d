/*
 * Script editor for a teleprompter: the user types lines, saves them to the TaiciDbHelper
 * database, loads a stored script through MyLineActivity and starts the floating TpFloatService to
 * show it. The static bean is the script shared across these steps. saveTaici creates it, the text
 * watcher keeps its content and title in step with the editor, the MyLineActivity result is read
 * back from it, and startFloatService hands it to TpSettingManager. The stored list observed in
 * initData only gates starting the service.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.jjttj.player.R;
import com.valtaza.teleprompter.lib.TpFloatService;
import com.valtaza.teleprompter.lib.TpSettingManager;
import com.valtaza.teleprompter.lib.db.TaiciBean;
import com.valtaza.teleprompter.lib.db.TaiciDbHelper;

import util.ViewStyler;

import flc.ast.activity.MyLineActivity;

import java.util.List;

import app.databinding.BaseEditBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.ResUtil;

public class PrompterFragment extends BaseNoModelFragment<BaseEditBinding> {
    /**
     * Latest list from the database observer; it is null until the first emission and is used only
     * to check that at least one script is stored.
     */
    private List<TaiciBean> mTaiciBeanList;
    /**
     * Null until saveTaici or other code assigns it; startFloatService refuses to run while it is
     * null.
     */
    public static TaiciBean bean;

    @Override
    public int onCreate() {
        return R.layout.fragmet_prompter;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Layout);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Layout);
        ViewStyler.apply(mDataBinding.titleText, getString(R.string.teleprompter), Color.parseColor("#FFFFFF"), Color.parseColor("#F6C418"));
        mDataBinding.lineImage.setOnClickListener(this);
        mDataBinding.clearText.setOnClickListener(this);
        mDataBinding.saveImage.setOnClickListener(this);
        mDataBinding.shootImage.setOnClickListener(this);

        mDataBinding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // estimate at two characters per second
                int size = s.toString().length();
                // Minutes work out to size/60 halved, that is size/120, and seconds are half the
                // remainder mod 120. Example: 250 characters give 250/60=4, shown as 2 minutes,
                // and 250%120=10, shown as 5 seconds, which is 125 seconds.
                int min = size / 60;
                int m = size % 120;
                int sec = m / 2;
                String time = String.format("%d 分 %d 秒", min / 2, sec);
                mDataBinding.countText.setText("共" + size + "个字，预计录制" + time);
                // Edits change only the in-memory bean; nothing here writes them back to the
                // database.
                if (bean != null) {
                    bean.setContent(s.toString());
                    bean.setTitle(s.toString());
                }
            }
        });
    }

    @Override
    public void initData() {
        // Observed with this fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        TaiciDbHelper.getTaiciBeans().observe(this, new Observer<List<TaiciBean>>() {
            @Override
            public void onChanged(List<TaiciBean> taiciBeans) {
                mTaiciBeanList = taiciBeans;
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivLine) {
            // Request code 200 is not checked in onActivityResult; any OK result reloads the
            // editor from bean, which must then be non-null.
            startActivityForResult(new Intent(mContext, MyLineActivity.class), 200);
        } else if (id == R.id.tvClearLine) {
            mDataBinding.inputEdit.setText("");
        } else if (id == R.id.ivSaveLine) {
            saveTaici();
        } else if (id == R.id.ivShootNow) {
            reqPermissionAndStart();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            mDataBinding.inputEdit.setText(bean.getContent());
        }
    }

    private void saveTaici() {
        // Ignores rapid repeat taps, so one press does not insert two records.
        if (FastClickUtil.isFastClick()) return;
        int id;
        if (TextUtils.isEmpty(mDataBinding.inputEdit.getText().toString().trim())) {
            id = R.string.line_no_empty;
        } else {
            // Each successful save builds a new record with the current time and the trimmed text
            // as both content and title, so saving the same text twice stores two records.
            bean = new TaiciBean();
            bean.setCreateTime(System.currentTimeMillis());
            bean.setContent(mDataBinding.inputEdit.getText().toString().trim());
            bean.setTitle(mDataBinding.inputEdit.getText().toString().trim());
            TaiciDbHelper.insert(bean);
            id = R.string.save_success;
        }
        ToastUtils.showShort(getText(id));
    }

    private void reqPermissionAndStart() {
        // Overlay permission is checked only from API 23 on; older versions start the service
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!PermissionUtils.isGrantedDrawOverlays()) {
                new GeneralEvtDialog.Builder(mActivity)
                        .title(ResUtil.getStr(R.string.common_prompt))
                        .content(getString(R.string.get_permission_tip))
                        .rightBtnText(ResUtil.getStr(R.string.common_apply))
                        .leftBtnText(ResUtil.getStr(R.string.common_refuse))
                        .rightBtnTextColor(Color.parseColor("#0000FF"))
                        .rightBtnListener(view -> {
                            PermissionUtils.SimpleCallback callback = new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    startFloatService();
                                }

                                @Override
                                public void onDenied() {
                                    ToastUtils.showShort(getText(R.string.permission_no_granted));
                                }
                            };
                            // Checks again, since the permission may have been granted in the
                            // meantime; otherwise the system request runs and its callback either
                            // starts the service or shows a toast.
                            if (PermissionUtils.isGrantedDrawOverlays()) {
                                callback.onGranted();
                            } else {
                                PermissionUtils.requestDrawOverlays(callback);
                            }
                        })
                        .build().show();
                // Returns so that the service starts only from the callback, after the permission
                // is granted.
                return;
            }
        }
        startFloatService();
    }

    private void startFloatService() {
        // Requires at least one stored script and a current bean. The editor must also hold
        // non-blank text, although the service receives the bean, not the editor text.
        if (null == mTaiciBeanList || mTaiciBeanList.size() == 0 || null == bean) {
            ToastUtils.showShort(getString(R.string.p_add_line));
            return;
        }
        String content = mDataBinding.inputEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(getText(R.string.line_no_empty));
            return;
        }
        TpSettingManager.getInstance().setSelTaiciBean(bean);
        mContext.startService(new Intent(mContext, TpFloatService.class));
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
