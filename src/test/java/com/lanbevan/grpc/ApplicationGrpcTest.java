package com.lanbevan.grpc;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.MessageLite;
import io.grpc.MethodDescriptor;
import java.lang.reflect.Method;
import org.junit.Test;

public class ApplicationGrpcTest {
    private static <T> T pass(MethodDescriptor.Marshaller<T> marshaller, T message) {
        return marshaller.parse(marshaller.stream(message));
    }

    /** Every descriptor is a unary call of auth.Application whose marshallers carry its messages. */
    @Test
    @SuppressWarnings("unchecked")
    public void everyMethodMarshalsItsMessages() throws Exception {
        int methods = 0;
        for (Method getter : ApplicationGrpc.class.getMethods()) {
            if (getter.getReturnType() != MethodDescriptor.class) continue;
            MethodDescriptor<Object, Object> d = (MethodDescriptor<Object, Object>) getter.invoke(null);
            assertEquals("auth.Application", d.getServiceName());
            assertEquals(MethodDescriptor.MethodType.UNARY, d.getType());
            MessageLite request = (MessageLite) ((MethodDescriptor.PrototypeMarshaller<?>) d.getRequestMarshaller()).getMessagePrototype();
            MessageLite response = (MessageLite) ((MethodDescriptor.PrototypeMarshaller<?>) d.getResponseMarshaller()).getMessagePrototype();
            assertEquals(request, pass(d.getRequestMarshaller(), request));
            assertEquals(response, pass(d.getResponseMarshaller(), response));
            methods++;
        }
        assertEquals(12, methods);

        MethodDescriptor<RegisterRequest, LoginResponse> register = ApplicationGrpc.getRegisterMethod();
        assertEquals("auth.Application/Register", register.getFullMethodName());
        RegisterRequest request = RegisterRequest.newBuilder().setEmail("a@b.c").setOldPassword("old").setNewPassword("new").build();
        assertEquals(request, pass(register.getRequestMarshaller(), request));
        LoginResponse login = LoginResponse.newBuilder().setToken("tok").setUserId("u1").build();
        assertEquals("tok", pass(register.getResponseMarshaller(), login).getToken());
    }
}
