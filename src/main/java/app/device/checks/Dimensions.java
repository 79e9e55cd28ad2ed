/*
 * A plain pair of sizes, visible only inside app.device.checks; both values are fixed at
 * construction.
 */
package app.device.checks;

/**
 * A width and a height in dp.
 */
final class Dimensions {
    final float width;
    final float height;

    Dimensions(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
