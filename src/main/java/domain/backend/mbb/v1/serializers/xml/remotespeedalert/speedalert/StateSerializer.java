package domain.backend.mbb.v1.serializers.xml.remotespeedalert.speedalert;

import domain.backend.mbb.v1.models.remotespeedalert.speedalert.State;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Writes a State as a single element whose text content is the model's toString() value.
 */
public class StateSerializer implements IModelSerializer {
/**
 * Serialize the model into the output stream as XML.  This serializer serialize all fields of the simple type as elements/child.
 *
 * @param  context The serialization context holding the current XmlSerializer between the object model and XML doc along with current model and tag name.
 *
 * @exception  SerializerException thrown when serialization fails.
 * @return null.
 */
  public Object serialize( SerializationContext context) throws SerializerException {
    XmlSerializationContext ctx = (XmlSerializationContext)context;
    State model = (State) ctx.model;
    KXmlSerializer writer = ctx.writer;
    try {
      // Only the caller's prefix is declared here; no speedAlert prefix is added, because this
      // element has no attributes.
      if (ctx.namespace != null && ctx.namespacePrefix != null) {
        writer.setPrefix(ctx.namespacePrefix,ctx.namespace);
      }
    writer.startTag(ctx.namespace, ctx.name);
      // A null toString() result is treated as a missing value. The start tag is already open when
      // the exception is thrown.
      if(model.toString() == null) {
        String msg = "Missing required element state";
        Log.d(getClass().getName(), msg);
        throw new SerializerException(msg);
      }
      else {
      // Write the text value.
      writer.text(model.toString());
      }     
      writer.endTag(ctx.namespace, ctx.name);
    }
    catch (IOException ioe) {
      String msg = "I/O error while serializing";
      Log.e(getClass().getName(), msg, ioe);
      throw new SerializerException(ioe.getMessage(), ioe);
    }
    return null;
  }
}
