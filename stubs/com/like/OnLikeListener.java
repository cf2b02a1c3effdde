// Stand-in for the LikeButton library's listener (com.like, served by no registry here): told of
// each tap on a LikeButton.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
