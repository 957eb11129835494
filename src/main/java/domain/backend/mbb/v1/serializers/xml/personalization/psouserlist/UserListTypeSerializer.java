/*
 * Writes a user list as one element named by the context, holding one user child with text for
 * each string in the model's list, in list order. The outer element uses the caller's namespace
 * while the children always use this schema's namespace, which is why both prefixes may be bound
 * first. An xsi:type attribute is added when the context asks for one.
 */
package domain.backend.mbb.v1.serializers.xml.personalization.psouserlist;

import domain.backend.mbb.v1.models.personalization.psouserlist.UserListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class UserListTypeSerializer implements IModelSerializer {
	private UserListType model = null;
 
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) context;
		model = (UserListType) ctx.model;

		KXmlSerializer writer = ctx.writer;
		
		String NS = "http://www.vw.com/mbb/psoUserList";
		String NSPREFIX = "psoUserList";
		XmlSerializationContext subctx = new XmlSerializationContext(ctx.writer, null, NSPREFIX, NS, ctx.name);
		try {
			if(ctx.namespace != null && ctx.namespacePrefix != null) {
				writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
				if(!ctx.namespace.equals(NS)) {
					writer.setPrefix(subctx.namespacePrefix, subctx.namespace);
				}
			}
			
			writer.startTag(ctx.namespace, ctx.name);
			if(ctx.xsiType != null) {
				// The type is qualified with this schema's prefix, so an xsiType of Foo is written
				// as psoUserList:Foo.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer(NSPREFIX).append(":").append(ctx.xsiType).toString());
			}

			// When hasUser is false the outer element is still written, just empty.
			if(model.hasUser()) {
				List list1 = model.getUser();
				Iterator itr1 = list1.iterator();
				while(itr1.hasNext()) {
					String model1 = (String) itr1.next();
					writer.startTag(NS, "user");
					writer.text(model1);
					writer.endTag(NS, "user");
				}
			}
			writer.endTag(ctx.namespace, ctx.name);
			return null;

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
