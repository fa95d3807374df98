// Stand-in for the renamed image-loading library: the registry (holds nothing here).
package com.bumptech.glide;

public class Registry {
}
