/*
 * Reacts to resource screen state events by updating the resource list or navigating. A RESTRICTED
 * state shows the restricted text and hides the list; a loaded state fills the adapter, dropping
 * books for parents, and reverses that visibility. The other states navigate to login, into a
 * folder, out to an external link, close the screen, or follow directions carried by the state
 * itself; a state matching no branch does nothing.
 */
package com.torvobex.android.resources;

import extensions.ViewExtensionsKt;
import logging.Analytics;
import logging.EventLogger;

import app.profile.adapter.MultiTypeAdapter;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvobex.android.R;
import com.torvobex.android.login.UserType;
import com.torvobex.android.profile.model.Profile;
import com.torvobex.android.profile.model.UserProfile;
import com.torvobex.android.resources.model.Resource;
import com.torvobex.android.resources.model.ResourceType;

import com.torvobex.android.util.Settings;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import resourcestate.BasicResourcesState;
import resourcestate.CloseResources;
import resourcestate.OpenFilesDirections;
import resourcestate.OpenFolder;
import resourcestate.OpenLink;
import resourcestate.ResourcesLoaded;
import resourcestate.ResourcesState;

import events.Event;

public final class ResourcesStateObserver implements Observer {
    public final MultiTypeAdapter adapter;
    public final ResourcesFragment fragment;

    public ResourcesStateObserver(ResourcesFragment resourcesFragment, MultiTypeAdapter multiTypeAdapter) {
        this.fragment = resourcesFragment;
        this.adapter = multiTypeAdapter;
    }

    @Override
    public final void onChanged(Object value) {
        Event event = (Event) value;
        ResourcesFragment resourcesFragment = this.fragment;
        Intrinsics.checkNotNullParameter(resourcesFragment, "this$0");
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(multiTypeAdapter, "$adapter");
        ResourcesState state = (ResourcesState) event.getContent();
        // An event whose content is null changes nothing.
        if (state != null) {
            // The early return keeps the restricted view from falling through to the other
            // branches.
            if (Intrinsics.areEqual(state, BasicResourcesState.RESTRICTED)) {
                TextView textView = resourcesFragment.getBinding().resourcesRestrictedText;
                Intrinsics.checkNotNullExpressionValue(textView, "resourcesRestrictedText");
                ViewExtensionsKt.show(textView);
                RecyclerView recyclerView = resourcesFragment.getBinding().resourcesRecyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "resourcesRecyclerView");
                ViewExtensionsKt.hide(recyclerView);
                return;
            }
            List list = null;
            UserType userType = null;
            if (state instanceof ResourcesLoaded) {
                UserProfile userProfile = resourcesFragment.getActivityViewModel().userProfile;
                Profile profile;
                // userType stays null when there is no user profile or no profile inside it, so
                // such users get the full list including books.
                if (!(userProfile == null || (profile = userProfile.getProfile()) == null)) {
                    userType = profile.getUserType();
                }
                // Parents are not shown books
                if (userType == UserType.PARENT) {
                    // Example: three resources, one of type BOOKS, give a parent a two-item list
                    // without it; the original order is kept.
                    List<Resource> resources = ((ResourcesLoaded) state).resources;
                    ArrayList withoutBooks = new ArrayList();
                    for (Resource resource : resources) {
                        if (resource.getType() != ResourceType.BOOKS) {
                            withoutBooks.add(resource);
                        }
                    }
                    list = CollectionsKt.toMutableList(withoutBooks);
                } else {
                    // Copying into a new mutable list keeps the adapter from sharing the state's
                    // own list.
                    list = CollectionsKt.toMutableList(((ResourcesLoaded) state).resources);
                }
                ((ArrayList) multiTypeAdapter.getItems()).clear();
                ((ArrayList) multiTypeAdapter.getItems()).addAll(list);
                // The whole item list was replaced, so a full data-set change is signalled instead
                // of per-item updates.
                multiTypeAdapter.notifyDataSetChanged();
                // The restricted text and the list swap visibility the opposite way from the
                // RESTRICTED branch.
                TextView textView = resourcesFragment.getBinding().resourcesRestrictedText;
                Intrinsics.checkNotNullExpressionValue(textView, "resourcesRestrictedText");
                ViewExtensionsKt.hide(textView);
                RecyclerView recyclerView = resourcesFragment.getBinding().resourcesRecyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "resourcesRecyclerView");
                ViewExtensionsKt.show(recyclerView);
            } else if (Intrinsics.areEqual(state, BasicResourcesState.LOGIN_REQUIRED)) {
                NavHostFragment.findNavController(resourcesFragment).navigate(new ActionOnlyNavDirections(R.id.action_view_login_form));
            } else if (state instanceof OpenFolder) {
                // The path holds only the opened folder's label; this one-element list is logged
                // and then turned into an array for the directions.
                ArrayList path = new ArrayList();
                Resource folder = ((OpenFolder) state).resource;
                path.add(folder.getLabel());
                util.Analytics.logFileClick(1, path, false, "");
                String[] pathArray = (String[]) path.toArray(new String[0]);
                NavController navController = NavHostFragment.findNavController(resourcesFragment);
                // The root directory comes from the "FilesRootDirectory" setting, null if unset,
                // and the folder's data locates its contents.
                navController.navigate(new OpenFilesDirections(Settings.getString("FilesRootDirectory", null), folder.getData(), pathArray));
            } else if (state instanceof OpenLink) {
                // The activity is null once the fragment is detached, and the link is then
                // dropped.
                FragmentActivity activity = resourcesFragment.getActivity();
                if (activity != null) {
                    Uri uri = Uri.parse(((OpenLink) state).resource.getData());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // The link opens only if Analytics.canResolve accepts the intent; otherwise
                    // nothing happens and no message is shown.
                    if (Analytics.canResolve(activity, intent)) {
                        EventLogger.log(new ResolvedLinkLabel(state));
                        activity.startActivity(intent);
                    }
                }
            } else if (state instanceof CloseResources) {
                NavHostFragment.findNavController(resourcesFragment).navigate(new ActionOnlyNavDirections(R.id.action_close_resources));
            } else if (state instanceof NavDirections) {
                // This check comes last, so any state that also matches an earlier type takes that
                // branch instead of being navigated to directly.
                NavHostFragment.findNavController(resourcesFragment).navigate((NavDirections) state);
            }
        }
    }
}
