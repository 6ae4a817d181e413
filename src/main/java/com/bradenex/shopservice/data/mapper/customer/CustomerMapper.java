package com.bradenex.shopservice.data.mapper.customer;

import com.bradenex.shopservice.data.model.customer.ChannelModel;
import com.bradenex.shopservice.data.model.customer.CountFollowerModel;
import com.bradenex.shopservice.data.model.customer.FollowerManagerModel;
import com.bradenex.shopservice.data.remote.response.customer.channel.ChannelDTO;

import java.util.ArrayList;
import java.util.List;

/** Turns the customer and chat DTOs into the models the customer screens use. */
public class CustomerMapper {

    public static List<ChannelModel> parseChannelDTOs(List<ChannelDTO> dtos) {
        List<ChannelModel> list = new ArrayList<>();
        for (ChannelDTO dto : dtos) {
            list.add(new ChannelModel(dto.getChannelId(), dto.getChannelMode(), dto.getChannelType()));
        }
        return list;
    }

    /** A null list gives an empty one, so the screen shows no followers rather than failing. */
    public static List<FollowerManagerModel> parseFollowerManager(List<FollowerManagerModel> data) {
        return data == null ? new ArrayList<>() : new ArrayList<>(data);
    }

    public static List<CountFollowerModel> parseCountFollower(List<CountFollowerModel> data) {
        return data == null ? new ArrayList<>() : new ArrayList<>(data);
    }
}
