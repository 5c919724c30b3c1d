package com.torvobex.android.resources;

import common.Analytics;
import common.EventLogger;

import app.profile.adapter.MultiTypeAdapter;

import Y4.f_2;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.w_2;
import androidx.lifecycle.y_2;
import androidx.navigation.e;
import androidx.recyclerview.widget.RecyclerView;

import com.torvobex.android.R;
import com.torvobex.android.login.UserType;
import com.torvobex.android.profile.model.Profile;
import com.torvobex.android.profile.model.UserProfile;
import com.torvobex.android.resources.model.Resource;
import com.torvobex.android.resources.model.ResourceType;

import com.torvobex.android.util.Settings;

import e5.s_2;

import h0.a_2;

import navigation.NavigationHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.c_2;

import resourcestate.BasicResourcesState;
import resourcestate.CloseResources;
import resourcestate.OpenFilesDirections;
import resourcestate.OpenFolder;
import resourcestate.OpenLink;
import resourcestate.ResourcesLoaded;
import resourcestate.ResourcesState;

import shared.AnalyticsConstants;
import shared.Event;

/**
 * Observes one-shot resource events for the resources screen and turns each into a view change,
 * navigation or external intent.
 */
public final class ResourcesStateObserver implements y_2 {
    public final MultiTypeAdapter adapter;
    public final ResourcesFragment fragment;

    public ResourcesStateObserver(ResourcesFragment resourcesFragment, MultiTypeAdapter multiTypeAdapter) {
        this.fragment = resourcesFragment;
        this.adapter = multiTypeAdapter;
    }

    @Override
    public final void a(Object obj) {
        Event event = (Event) obj;
        s_2[] propertyReferences = ResourcesFragment.propertyReferences;
        ResourcesFragment resourcesFragment = this.fragment;
        f_2.e("this$0", resourcesFragment);
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        f_2.e("$adapter", multiTypeAdapter);
        // Each event is consumed once, so a re-subscribing observer after rotation does not replay
        // navigation or a link launch.
        ResourcesState state = (ResourcesState) event.getContentIfNotHandled();
        if (state != null) {
            // Restricted access shows the message in place of the list and stops; nothing else in
            // the event is processed.
            if (f_2.a(state, BasicResourcesState.RESTRICTED)) {
                TextView textView = resourcesFragment.getViewBinding().resourcesRestrictedText;
                f_2.d("resourcesRestrictedText", textView);
                Analytics.show(textView);
                RecyclerView recyclerView = resourcesFragment.getViewBinding().resourcesRecyclerView;
                f_2.d("resourcesRecyclerView", recyclerView);
                Analytics.hide(recyclerView);
                return;
            }
            List list = null;
            UserType userType = null;
            if (state instanceof ResourcesLoaded) {
                UserProfile userProfile = resourcesFragment.getActivityViewModel().userProfile;
                Profile profile;
                // If the user profile or its profile is missing, userType stays null and the full
                // list is shown, as for non-parents.
                if (!(userProfile == null || (profile = userProfile.getProfile()) == null)) {
                    userType = profile.getUserType();
                }
                // Parents are not shown books
                if (userType == UserType.PARENT) {
                    List<Resource> list2 = ((ResourcesLoaded) state).resources;
                    ArrayList arrayList = new ArrayList();
                    for (Resource resource : list2) {
                        if (resource.getType() != ResourceType.BOOKS) {
                            arrayList.add(resource);
                        }
                    }
                    // A copy is taken so the adapter never shares the state's list; e.g. five
                    // resources with two books yields three items for a parent.
                    list = c_2.a1(arrayList);
                } else {
                    list = c_2.a1(((ResourcesLoaded) state).resources);
                }
                ((ArrayList) multiTypeAdapter.items).clear();
                ((ArrayList) multiTypeAdapter.items).addAll(list);
                // The whole dataset is replaced, so a full refresh is signalled rather than
                // item-level changes.
                multiTypeAdapter.d();
                TextView textView2 = resourcesFragment.getViewBinding().resourcesRestrictedText;
                f_2.d("resourcesRestrictedText", textView2);
                Analytics.hide(textView2);
                RecyclerView recyclerView2 = resourcesFragment.getViewBinding().resourcesRecyclerView;
                f_2.d("resourcesRecyclerView", recyclerView2);
                Analytics.show(recyclerView2);
            } else if (f_2.a(state, BasicResourcesState.LOGIN_REQUIRED)) {
                NavigationHelper.findNavController(resourcesFragment).n(new a_2(R.id.action_view_login_form));
            } else if (state instanceof OpenFolder) {
                ArrayList arrayList2 = new ArrayList();
                Resource resource2 = ((OpenFolder) state).resource;
                arrayList2.add(resource2.getLabel());
                // The folder label becomes the single path segment passed to the files screen.
                Analytics.normalizeSegments(1, arrayList2, false, "");
                String[] strArr = (String[]) arrayList2.toArray(new String[0]);
                e navController = NavigationHelper.findNavController(resourcesFragment);
                Settings settings = AnalyticsConstants.settings;
                // A missing "FilesRootDirectory" setting passes null as the root.
                navController.n(new OpenFilesDirections(Settings.getString("FilesRootDirectory", null), resource2.getData(), strArr));
            } else if (state instanceof OpenLink) {
                w_2 activity = resourcesFragment.m();
                // The fragment may be detached when the event arrives; then the link is dropped
                // silently.
                if (activity != null) {
                    Uri parse = Uri.parse(((OpenLink) state).resource.getData());
                    Intent intent = new Intent(Intent.ACTION_VIEW, parse);
                    // The link opens only if some app can handle it, avoiding an
                    // ActivityNotFoundException; the event is logged only when it is actually
                    // opened.
                    if (Analytics.canHandle(activity, intent)) {
                        EventLogger.log(new ResourcesFragment$onViewCreated$1$2$1(state));
                        activity.startActivity(intent);
                    }
                }
            } else if (state instanceof CloseResources) {
                NavigationHelper.findNavController(resourcesFragment).n(new a_2(R.id.action_close_resources));
            }
        }
    }
}
