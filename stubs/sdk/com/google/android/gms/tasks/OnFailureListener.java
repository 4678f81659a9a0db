// Stand-in for Play services' Task API, which can't be had here: failure listener of a Task.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
