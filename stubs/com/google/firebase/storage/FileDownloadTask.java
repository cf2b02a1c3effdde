// Stand-in for Firebase Storage's download task (needs Google's servers): a finished
// play-services Task whose listeners run on the main looper, also when added late. Its success
// listeners receive a TaskSnapshot, from which callers read nothing.
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FileDownloadTask {
    final TaskCompletionSource<TaskSnapshot> source = new TaskCompletionSource<>();

    public FileDownloadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        source.getTask().addOnSuccessListener(listener);
        return this;
    }

    public FileDownloadTask addOnFailureListener(OnFailureListener listener) {
        source.getTask().addOnFailureListener(listener);
        return this;
    }

    public class TaskSnapshot {
    }
}
