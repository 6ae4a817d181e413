/*
 * Shop performance figures kept as display strings, copied from a Statistic response object whose
 * accessor names differ from these fields. Every getter returns "" instead of null, so views can
 * show the values without null checks. No value is parsed or checked as a number.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.object;

import com.bradenex.orderprocess.fragment.settingprivacy.object.response.infoshop.shopprofile.Statistic;
import com.google.gson.annotations.SerializedName;

public class StatisticData
{
	/**
	 * The Gson names use snake case, so serialised keys differ from the Java field names; for
	 * example, totalCustomers is written as total_customers.
	 */
	@SerializedName("seniority")
	private String seniority;
	@SerializedName("sold")
	private String sold;
	@SerializedName("total_customers")
	private String totalCustomers;
	@SerializedName("total_products")
	private String totalProducts;
	@SerializedName("success_rate")
	private String successRate;
	@SerializedName("customer_return_rate")
	private String customerReturnRate;
	@SerializedName("average_preparation_time")
	private String averagePreparationTime;
	@SerializedName("average_response_rate")
	private String averageResponseRate;


	/**
	 * Field mapping: med prep time feeds averagePreparationTime, reply ratio feeds
	 * averageResponseRate, average old-customer ratio feeds customerReturnRate, life time feeds
	 * seniority, total delivered packages feeds sold, and delivered ratio feeds successRate; the
	 * two totals map by name. statistic must not be null.
	 */
	public StatisticData(Statistic statistic)
	{
		this.totalProducts = statistic.getTotalProducts();
		this.totalCustomers = statistic.getTotalCustomers();
		this.averagePreparationTime = statistic.getMedPrepTime();
		this.averageResponseRate = statistic.getReplyRatio();
		this.customerReturnRate = statistic.getAvgOldCusRatio();
		this.seniority =  statistic.getLifeTime();
		this.sold =  statistic.getTotalDeliveredPkgs();
		this.successRate =  statistic.getDeliveredRatio();
	}

	public String getSeniority()
	{
		return getValueNonNull(seniority);
	}

	public void setSeniority(String seniority)
	{
		this.seniority = seniority;
	}

	public String getSold()
	{
		return getValueNonNull(sold);
	}

	public void setSold(String sold)
	{
		this.sold = sold;
	}

	public String getTotalCustomers()
	{
		return getValueNonNull(totalCustomers);
	}

	public void setTotalCustomers(String totalCustomers)
	{
		this.totalCustomers = totalCustomers;
	}

	public String getTotalProducts()
	{
		return getValueNonNull(totalProducts);
	}

	public void setTotalProducts(String totalProducts)
	{
		this.totalProducts = totalProducts;
	}

	public String getSuccessRate()
	{
		return getValueNonNull(successRate);
	}

	public void setSuccessRate(String successRate)
	{
		this.successRate = successRate;
	}

	public String getCustomerReturnRate()
	{
		return getValueNonNull(customerReturnRate);
	}

	public void setCustomerReturnRate(String customerReturnRate)
	{
		this.customerReturnRate = customerReturnRate;
	}

	public String getAveragePreparationTime()
	{
		return getValueNonNull(averagePreparationTime);
	}

	public void setAveragePreparationTime(String averagePreparationTime)
	{
		this.averagePreparationTime = averagePreparationTime;
	}

	public String getAverageResponseRate()
	{
		return getValueNonNull(averageResponseRate);
	}

	public void setAverageResponseRate(String averageResponseRate)
	{
		this.averageResponseRate = averageResponseRate;
	}

	/**
	 * Applies the same null-to-empty rule as Shop, through its own private copy of the helper.
	 */
	private String getValueNonNull(String value)
	{
		if (value == null)
		{
			return "";
		}
		return value;
	}
}
