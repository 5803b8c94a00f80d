package provider;

import convert.VideoConvertService;

/**
 * The app's video converter, handed in where the app starts.
 */
public class FormatServiceHolder {

    public static VideoConvertService service;
}
