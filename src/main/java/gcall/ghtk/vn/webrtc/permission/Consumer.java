/*
 * Single-method callback interface that receives one value of type T.
 */
package gcall.ghtk.vn.webrtc.permission;

public interface Consumer<T> {void accept(T t);}
