/*
 * Empty page-code class that inherits everything from PageCodeBase.
 */
package JavaSource.pagecode;

import pagecode.PageCodeBase;

public class Template extends PageCodeBase {
}
