/*
 * Writes a DataModeType value as a single XML element whose text is the value's string form. The
 * writer, element name and namespace all come from the caller's context.
 * TriggerBreakdownCallJobTypeSerializer sets that name to "dataMode" before it delegates here.
 */
package domain.backend.mbb.v1.serializers.xml.breakdowncall.triggerbreakdowncalljob;

import domain.backend.mbb.v1.models.breakdowncall.triggerbreakdowncalljob.DataModeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/***
* Serializer class of data model DataModeType for Xml Format.
*/
public class DataModeTypeSerializer implements IModelSerializer {

    public Object serialize(SerializationContext context)
        throws SerializerException
    {
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        DataModeType obj = (DataModeType) ctx.model;
        KXmlSerializer serializer = ctx.writer;
        
        try {

            // A prefix binding is declared only when both the namespace and the prefix are set. It
            // must come before startTag so that the writer puts the declaration on this element.
            if (ctx.namespace != null && ctx.namespacePrefix != null) 
            {
                serializer.setPrefix(ctx.namespacePrefix,ctx.namespace);                
            }
            
            serializer.startTag(ctx.namespace, ctx.name);
            
            // A null string form counts as a missing required value. Serialization stops with the
            // start tag already written and left open on the writer.
            if (obj.toString() != null)
            {
                serializer.text(obj.toString());
            }
            else
            {
                Log.d(this.getClass().getName(), "Missing required element dataModeType");
                throw new SerializerException("Missing required element dataModeType");
            }
            
            serializer.endTag(ctx.namespace, ctx.name);
                   
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }       
        // All output goes to the shared writer, so the return value is always null.
        return null;
    }
    
}
