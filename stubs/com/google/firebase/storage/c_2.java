// Stand-in for Firebase Storage's download snapshot (needs Google's servers): what the success
// listener of a finished FileDownloadTask receives; its callers read nothing from it.
package com.google.firebase.storage;

public class c_2 {
}
