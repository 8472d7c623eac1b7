/*
 * Pager adapter backed by a mutable fragment list, where list order is page order. Callers fill it
 * with addFragment or empty it with clearFragments, and the pager reads it through getItem and
 * getCount.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentTabAdapter extends FragmentStatePagerAdapter  {
   @NotNull
   public  final  List<Fragment> fragments = new ArrayList();

   @Override
   @NotNull
    public Fragment getItem(int position) {
      // Throws IndexOutOfBoundsException when position is outside 0 to size-1.
      return  this.fragments.get(position);
   }

   @Override
   public int getCount() {
      return  this.fragments.size();
   }

   /**
    * Only empties the list and does not notify the pager, so callers must refresh it after
    * changing pages.
    */
   public final void clearFragments() {
      this.fragments.clear();
   }

   public final void addFragment(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      this.fragments.add(fragment);
   }

   public  FragmentTabAdapter( @Nullable FragmentManager fragmentManager) {
      // Only the visible page's fragment is resumed; other pages stop at the started state.
      super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
      // Rejects a null manager, though only after the superclass constructor has received it.
      Intrinsics.checkNotNull(fragmentManager);
   }
}
