/*
 * Shows the saved lines from TaiciDbHelper and lets the user add, delete or pick one. The list
 * follows the helper's LiveData, so lines inserted through the add dialog appear once the observed
 * data changes. Picking a line stores it in the static PrompterFragment.bean and closes with
 * RESULT_OK for the screen that opened this one.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jjttj.player.R;
import com.valtaza.teleprompter.lib.db.TaiciBean;
import com.valtaza.teleprompter.lib.db.TaiciDbHelper;

import flc.ast.BaseAc;
import flc.ast.dialog.AddLineDialog;
import flc.ast.dialog.AddLineDialogListener;
import flc.ast.fragment.PrompterFragment;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import ub.MyLineAdapter;

import app.databinding.BaseListBinding;

/**
 * 我的台词
 */
public class MyLineActivity extends BaseAc<BaseListBinding> {

    private MyLineAdapter myLineAdapter;
    private List<TaiciBean> mDelTaiciBean;

    @Override
    public int onCreate() {
        return R.layout.activity_line;
    }

    @Override
    public void initView() {
        mDelTaiciBean = new ArrayList<>();
        mDataBinding.headerItem.backImage.setOnClickListener(this);
        mDataBinding.ivAddLine.setOnClickListener(this);
        mDataBinding.headerItem.titleText.setText(R.string.my_line);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        myLineAdapter = new MyLineAdapter();
        mDataBinding.recyclerView.setAdapter(myLineAdapter);
        myLineAdapter.setOnItemClickListener(this);
        myLineAdapter.addChildClickViewIds(R.id.ivDel);
        myLineAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // The observer is bound to this activity's lifecycle and replaces the whole adapter list
        // on each change.
        TaiciDbHelper.getTaiciBeans().observe(this, new Observer<List<TaiciBean>>() {
            @Override
            public void onChanged(List<TaiciBean> taiciBeans) {
                myLineAdapter.setList(taiciBeans);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivAddLine) {
            showAddTaiciDialog();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
        // The chosen bean is handed over through a static field before finishing, so the caller
        // reads it after receiving RESULT_OK.
        PrompterFragment.bean = myLineAdapter.getItem(pos);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
        if (view.getId() == R.id.ivDel) {
            mDelTaiciBean.add(myLineAdapter.getItem(pos));
            // The row leaves the adapter at once. The database delete then gets the beans
            // collected in mDelTaiciBean.
            myLineAdapter.removeAt(pos);
            TaiciDbHelper.delete(mDelTaiciBean);
            ToastUtils.showShort(getText(R.string.del_cg));
        }
    }

    private void showAddTaiciDialog() {
        AddLineDialog dialog = new AddLineDialog(this);
        dialog.setListener(new AddLineDialogListener() {
            @Override
            public void onLineConfirm(String content) {
                saveTaici(content);
            }
        });
        dialog.show();
    }

    /**
     * Empty content, null or zero length per TextUtils.isEmpty, inserts nothing and shows an error
     * message. Otherwise the text becomes both the title and the content of a new bean stamped
     * with the current time in milliseconds. One toast is shown in either case.
     */
    public final void saveTaici(String content) {
        int msgId = R.string.save_success;
        if (TextUtils.isEmpty(content)) {
            msgId = R.string.line_no_empty;
        } else {
            TaiciBean bean = new TaiciBean();
            bean.setCreateTime(System.currentTimeMillis());
            bean.setContent(content);
            bean.setTitle(content);
            TaiciDbHelper.insert(bean);
        }
        ToastUtils.showShort(getText(msgId));
    }
}
