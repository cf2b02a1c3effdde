/*
 * Shows one image from a list as a slider page, with its category name and a like toggle. The like
 * state is read from and written to the default shared preferences under the image name plus
 * "_boolean", and the model's isChecked field mirrors it. Tapping the page acts as back.
 */
package app.slider

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.edit
import androidx.fragment.app.Fragment

import com.dravozo.imagenesdefelizdia.utils.AppUtils
import com.dravozo.imagenesdefelizdia.R
import com.dravozo.imagenesdefelizdia.application.ApplicationManager
import com.like.LikeButton
import com.like.OnLikeListener

import models.SliderImage

import java.util.ArrayList

/**
 * The list and the index arrive through the constructor, so position must be a valid index into
 * images or onViewCreated throws.
 */
class ImageSliderFragment(
    @JvmField val images: ArrayList<SliderImage>,
    @JvmField val position: Int
) : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val imageSlider = view.findViewById<RelativeLayout>(R.id.image_slider)
        val imageView = view.findViewById<ImageView>(R.id.image)

        val modelImage = images[position]

        val categoryNameView = view.findViewById<View>(R.id.image_name) as TextView

        categoryNameView.text = modelImage.category.category_name

        // The image is loaded only when activity is non-null.
        activity?.let {
            AppUtils.loadImage(modelImage.image_name, imageView, it)
        }

        val likeButton: LikeButton = view.findViewById(R.id.like_button)

        // An image named cake.jpg is stored under cake.jpg_boolean, and an image with no stored
        // value counts as not liked.
        val isImageLiked = PreferenceManager.getDefaultSharedPreferences(ApplicationManager.instance)
            .getBoolean(modelImage.image_name + "_boolean", false)

        likeButton.setLiked(isImageLiked)

        likeButton.setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton?) {
                // Both listeners update the model first and then write the same key, so the state
                // is there when the page is built again.
                modelImage.isChecked = true

                PreferenceManager.getDefaultSharedPreferences(ApplicationManager.instance)
                    .edit { putBoolean(modelImage.image_name + "_boolean", true) }

            }

            override fun unLiked(likeButton: LikeButton?) {
                modelImage.isChecked = false

                PreferenceManager.getDefaultSharedPreferences(ApplicationManager.instance)
                    .edit { putBoolean(modelImage.image_name + "_boolean", false) }
            }
        })

        imageSlider.setOnClickListener {
            // A tap anywhere on the slider acts as back, and does nothing when activity is null.
            activity?.onBackPressed()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Keeps this fragment instance across configuration changes.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_image_slider, group, false)
    }

    companion object {
        /**
         * Index of the first image in images.
         */
        const val DEFAULT_POSITION = 0
    }
}
