/*
 * Holds the ScalingLogic modes; the grid fragments pass FIT when scaling thumbnails.
 */
package com.bravitec.azadi.flex.maker2019.TabView;

public class ScalingUtilities {
    public static enum ScalingLogic {
        CROP, FIT
    }
}
