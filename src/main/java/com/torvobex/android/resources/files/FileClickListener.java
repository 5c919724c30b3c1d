/*
 * Handles a tap on a file-list entry. An entry without children is a file, and its link is opened
 * in an ACTION_VIEW activity. An entry with children is a folder, and the app navigates to another
 * FilesFragment one level deeper, passing the folder's name, children and path. Both branches log
 * the click with the new level and a path built from the fragment's category list plus this
 * entry's name.
 */
package com.torvobex.android.resources.files;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.torvobex.android.resources.model.File;

import files.FileViewHolder;
import filelist.FilesFragmentDirections;

import java.util.ArrayList;

import logging.Analytics;
import logging.EventLogger;

public final class FileClickListener implements View.OnClickListener {
   public final File resource;
   public final FileViewHolder viewHolder;

   public FileClickListener(File resource, FileViewHolder viewHolder) {
      this.resource = resource;
      this.viewHolder = viewHolder;
   }

   @Override
   public final void onClick(View view) {
      boolean empty = resource.getChildren().isEmpty();
      if(empty) {
         FilesFragment fragment = (FilesFragment) viewHolder.listener;
         ArrayList list = new ArrayList<>();
         list.addAll(fragment.getCategoryList());
         // The path extends the parent's categories: for example, ["Books", "Math"] plus "Algebra"
         // gives ["Books", "Math", "Algebra"].
         list.add(resource.getName());
         util.Analytics.logFileClick(fragment.getLevel() + 1, list, true, resource.getIcon());
         FragmentActivity activity = fragment.getActivity();
         // A fragment that is no longer attached to an activity opens nothing, though the click
         // has already been logged.
         if(activity != null) {
            Uri uri = Uri.parse(resource.getLink());
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            if(Analytics.canResolve(activity, intent)) {
               EventLogger.log(() -> "Opening file " + resource.getName());
               activity.startActivity(intent);
            }
         }
      } else {
         FilesFragment fragment = (FilesFragment) viewHolder.listener;
         ArrayList list = new ArrayList<>();
         list.addAll(fragment.getCategoryList());
         list.add(resource.getName());
         util.Analytics.logFileClick(fragment.getLevel() + 1, list, false, "");
         String[] path = (String[]) list.toArray(new String[0]);
         NavController navController = NavHostFragment.findNavController(fragment);
         String name = resource.getName();
         File[] files = resource.getChildren().toArray(new File[0]);
         // A folder tapped at level 1 opens its children at level 2; the path array carries the
         // same names that were just logged.
         int level = fragment.getLevel() + 1;
         navController.navigate(new FilesFragmentDirections(name, level, files, path));
      }

   }
}
