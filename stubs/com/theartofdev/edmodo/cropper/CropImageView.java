// Stand-in for the Android-Image-Cropper library (not served): the option enums of the crop builder.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum Guidelines { ON }

    public enum CropShape { RECTANGLE }
}
