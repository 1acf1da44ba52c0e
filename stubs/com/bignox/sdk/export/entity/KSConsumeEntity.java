// Nox channel SDK stand-in.
package com.bignox.sdk.export.entity;

public class KSConsumeEntity {
	private String goodsTitle, goodsDesc, goodsOrderId, notifyUrl;
	private long orderCoin;

	public void setGoodsTitle(String goodsTitle) {
		this.goodsTitle = goodsTitle;
	}

	public void setGoodsDesc(String goodsDesc) {
		this.goodsDesc = goodsDesc;
	}

	public void setGoodsOrderId(String goodsOrderId) {
		this.goodsOrderId = goodsOrderId;
	}

	public long getOrderCoin() {
		return orderCoin;
	}

	public void setOrderCoin(long orderCoin) {
		this.orderCoin = orderCoin;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	@Override
	public String toString() {
		return "order " + goodsOrderId + ", coin " + orderCoin + ", notify "
				+ notifyUrl + ", goods " + goodsTitle + "/" + goodsDesc;
	}
}
