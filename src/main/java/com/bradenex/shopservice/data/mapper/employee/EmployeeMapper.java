package com.bradenex.shopservice.data.mapper.employee;

import com.bradenex.shopservice.data.model.customer.TimeInteractionModel;
import com.bradenex.shopservice.data.remote.response.customer.TimeInteractionDTO;

import java.util.ArrayList;
import java.util.List;

/** Turns the staff and customer-report DTOs into the models the staff and report screens use. */
public class EmployeeMapper {

    public static List<TimeInteractionModel> parseTimeInteraction(List<TimeInteractionDTO> data) {
        List<TimeInteractionModel> list = new ArrayList<>();
        for (TimeInteractionDTO dto : data) {
            TimeInteractionModel model = new TimeInteractionModel(dto.getTime() == null ? "" : dto.getTime(), dto.getInteractionCount());
            model.setResponsePercent(dto.getResponsePercent());
            model.setWaitingResponseCount(dto.getWaitingResponseCount());
            model.setFeedBack(dto.getFeedBack());
            list.add(model);
        }
        return list;
    }
}
