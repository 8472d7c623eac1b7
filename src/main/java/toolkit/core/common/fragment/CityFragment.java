/*
 * Inflates a settings layout and wires four rows. Two rows open fixed activities. The other two
 * open PolicyToolsActivity with a title and a URL from AppConstants, passed as string extras.
 */
package toolkit.core.common.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tools.box.FeedBackActivity;
import com.tools.box.R;
import com.tools.box.setting.AboutToolActivity;
import com.tools.box.setting.PolicyToolsActivity;

import app.ui.AppConstants;

/**
 * The toolbox settings list: feedback, about, user agreement and privacy.
 */
public class CityFragment extends Fragment {
    /**
     * A static holder whose newInstance returns a fresh fragment with no arguments.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public CityFragment newInstance() {
            return new CityFragment();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tools_setting, container, false);
    }

    /**
     * Listeners are set after inflation. Each one calls requireActivity(), so a click that arrives
     * after the fragment is detached throws IllegalStateException.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.row_feedback).setOnClickListener(v -> startActivity(new Intent(requireActivity(), FeedBackActivity.class)));
        view.findViewById(R.id.row_about).setOnClickListener(v -> startActivity(new Intent(requireActivity(), AboutToolActivity.class)));
        view.findViewById(R.id.row_agreement).setOnClickListener(v -> openPolicy("用户协议", AppConstants.getUserAgreementUrl()));
        view.findViewById(R.id.row_privacy).setOnClickListener(v -> openPolicy("隐私政策", AppConstants.getPrivacyUrl()));
    }

    /**
     * The URL is read from AppConstants at click time, not when the view is created. It travels
     * under EXTRA_CONTENT, beside the row title under EXTRA_TITLE.
     */
    private void openPolicy(String title, String url) {
        startActivity(new Intent(requireActivity(), PolicyToolsActivity.class)
                .putExtra(PolicyToolsActivity.EXTRA_TITLE, title)
                .putExtra(PolicyToolsActivity.EXTRA_CONTENT, url));
    }
}
