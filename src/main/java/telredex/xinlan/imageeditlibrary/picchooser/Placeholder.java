/*
 * Declares only an empty package-private constructor and holds no state.
 */
package telredex.xinlan.imageeditlibrary.picchooser;

class Placeholder {

    Placeholder() {
    }
}
