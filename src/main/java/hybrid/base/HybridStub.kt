/*
 * Empty concrete subclass of HybridBase, built through its no-argument constructor.
 */
package hybrid.base

class HybridStub : HybridBase()
