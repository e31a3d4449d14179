package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the gallery's pages: the host activity, a start helper and the manager their dialogs
 * are shown with.
 */
public class ActivityRef extends Fragment {
    public FragmentManager fragmentManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        fragmentManager = getParentFragmentManager();
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    public void launchIntent(Intent intent) {
        startActivity(intent);
    }
}
