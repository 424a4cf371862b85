/*
 * Marker type with no methods; BasePresenter only accepts views of this type.
 */
package cn.gardavex.channel.base;

public interface BaseView {
}
