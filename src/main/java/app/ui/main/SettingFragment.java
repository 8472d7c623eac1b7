/*
 * Settings screen built on the view-binding base fragment. onBindView sets the title bar,
 * registers the host activity with PrefsHelper and wires the back arrow; setupMenu fills the
 * recycler view with six fixed labels. Taps on a row reach ItemClickListener, which maps the row
 * position to an activity: either a dedicated screen, or a web view given a url and a title extra.
 * The adapter is kept in a field once setupMenu creates it.
 */
package app.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briteren.databinding.FragemntSettingLayoutBinding;
import com.briteren.setting.view.AboutActivity;
import com.briteren.setting.view.AdRecommendActivity;
import com.briteren.setting.view.WebViewActivity;

import app.ui.util.PrefsHelper;
import app.ui.AppConstants;
import app.settings.adapter.SettingsListAdapter;
import app.ui.base.binding.BaseViewBindingFragment;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class SettingFragment
        extends BaseViewBindingFragment<FragemntSettingLayoutBinding>
{

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Created by setupMenu and null until that runs.
     */
    public SettingsListAdapter adapter;

    @Override
    public void onBindView(@NotNull final FragemntSettingLayoutBinding view)
    {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onBindView(view);

        getBinding().layoutTitle.tvTitle.setText("设置");
        // Passes the host activity under PrefsHelper.KEY_ACTIVITY; requireActivity throws if the
        // fragment is not attached at bind time.
        PrefsHelper.registerActivity(PrefsHelper.KEY_ACTIVITY, this.requireActivity());

        // The back arrow finishes the whole host activity instead of only leaving this fragment.
        getBinding().layoutTitle.ivBack.setOnClickListener(v -> onBackClicked(SettingFragment.this, v));

        // Title taps go to a handler with an empty body.
        getBinding().layoutTitle.tvTitle.setOnClickListener(v -> SettingFragment.onTitleClicked(v));
    }

    @Override
    public void setupMenu()
    {
        super.setupMenu();

        // Label order is the click contract: the adapter reports a row's position, and the case
        // numbers in onItemClick follow this array, so reordering the labels means reordering the
        // cases.
        String[] items = new String[]{"个性化广告推荐", "用户协议", "隐私政策", "系统权限申请与使用清单", "个人信息第三方共享清单", "关于我们"};
        FragmentActivity activity = SettingFragment.this.requireActivity();
        ItemClickListener itemClickListener = new ItemClickListener();

        // The listener is an inner class, so it can call this fragment's startActivity and
        // requireActivity.
        adapter = new SettingsListAdapter(activity, items, itemClickListener);
        RecyclerView recyclerView = getBinding().recyclerView;

        SettingsListAdapter settingsListAdapter = this.adapter;
        if (settingsListAdapter == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            settingsListAdapter = null;
        }
        recyclerView.setAdapter(settingsListAdapter);
    }

    public static final void onBackClicked(SettingFragment fragment, View view)
    {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Activity activity = fragment.getActivity();
        // getActivity returns null once the fragment is detached, and then the tap does nothing.
        if (activity != null)
        {
            activity.finish();
        }
    }

    public static final void onTitleClicked(View view)
    {
        //do nothing
    }

    public static final class Companion
    {

        public Companion()
        {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker)
        {
            this();
        }

        @NotNull
        public final SettingFragment create()
        {
            // Returns a new fragment on each call; unlike HomeFragment, no shared instance is
            // kept.
            return new SettingFragment();
        }

    }

    // Opens the screen for the tapped settings row.
    private final class ItemClickListener
            extends Lambda
            implements Function1
    {

        public ItemClickListener()
        {
            // Arity 1: the adapter invokes it with one argument, the row position.
            super(1);
        }

        @Override
        public Object invoke(Object position)
        {
            // The position arrives boxed and is unboxed through Number, so a non-numeric argument
            // would throw ClassCastException.
            onItemClick(((Number) position).intValue());
            return Unit.INSTANCE;
        }

        public final void onItemClick(int index)
        {
            // Positions outside 0 to 5 match no case, and the tap is ignored.
            switch (index)
            {
                case 0:
                    startActivity(new Intent(SettingFragment.this.requireActivity(), AdRecommendActivity.class));
                    break;

                case 1:
                    // Every web-view row passes the page address under url and a title string
                    // under title; rows 1 and 2 take the address from AppConstants, while rows 3
                    // and 4 use fixed addresses.
                    Intent agreementIntent = new Intent(SettingFragment.this.requireActivity(), WebViewActivity.class);
                    agreementIntent.putExtra("url", AppConstants.getUserAgreementUrl());
                    agreementIntent.putExtra("title", "用户协议");
                    startActivity(agreementIntent);
                    break;

                case 2:
                    Intent privacyIntent = new Intent(SettingFragment.this.requireActivity(), WebViewActivity.class);
                    privacyIntent.putExtra("url", AppConstants.getPrivacyUrl());
                    privacyIntent.putExtra("title", "隐私政策");
                    startActivity(privacyIntent);
                    break;

                case 3:
                    Intent permissionListIntent = new Intent(SettingFragment.this.requireActivity(), WebViewActivity.class);
                    permissionListIntent.putExtra("url", "https://docs.example/agreement/authorization.html");
                    permissionListIntent.putExtra("title", "系统权限申请与使用清单");
                    startActivity(permissionListIntent);
                    break;

                case 4:
                    Intent sharingListIntent = new Intent(SettingFragment.this.requireActivity(), WebViewActivity.class);
                    sharingListIntent.putExtra("url", "https://docs.example/agreement/triple.html");
                    sharingListIntent.putExtra("title", "个人信息第三方共享清单");
                    startActivity(sharingListIntent);
                    break;

                case 5:
                    // The last row opens the about screen without extras.
                    startActivity(new Intent(SettingFragment.this.requireActivity(), AboutActivity.class));
                    break;
            }
        }
    }
}
