// Stand-in for the LayaAir runtime proxy marker interface; declares nothing.
package layaair.game.IMarket;

public interface IPluginRuntimeProxy {
}
