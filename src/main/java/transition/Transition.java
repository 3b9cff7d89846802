/*
 * Contract for one step that shows an image result on its target.
 */
package transition;

public interface Transition {

    void transition();

}
