/*
 * Callback interface through which BasicLogic passes each MyEvent to its listeners.
 */
package bririLin;

import java.util.EventListener;

public interface MyEventListener extends EventListener
{

    void myEventOccurred(MyEvent evt);
    
}
