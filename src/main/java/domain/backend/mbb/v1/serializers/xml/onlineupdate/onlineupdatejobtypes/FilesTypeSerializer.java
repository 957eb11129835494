package domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatejobtypes;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.FileRefType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.FileType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.FilesType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

/**
 * XML serializer implementation for the element declaration "FilesType".
 */
public class FilesTypeSerializer implements IModelSerializer
{
	// Member fields
	private FilesType model = null;

	/**
	 * Serialize a model instance
	 * 
	 * @param context The context for this serialization request
	 * @return Is always <code>null</code>
	 * @throws SerializerException Is thrown if a general serialization error occurred
	 */
	@Override
	public Object serialize(SerializationContext context) throws SerializerException
	{
		XmlSerializationContext ctx = (XmlSerializationContext) context;
		this.model = (FilesType) ctx.model;
		KXmlSerializer xmlWriter = ctx.writer;
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateJobTypes";
		String currentNamespacePrefix = "onlineUpdateJobTypes";
		// Child context shared by every list entry; the loops below overwrite its model and name
		// on each pass.
		XmlSerializationContext nextCtx = new XmlSerializationContext(ctx.writer, null, "onlineUpdateJobTypes",
				"http://www.vw.com/mbb/onlineUpdateJobTypes", ctx.name);

		try
		{
			// The prefix is bound only when the parent gave both a namespace and a prefix.
			if (ctx.namespace != null && ctx.namespacePrefix != null)
			{
				xmlWriter.setPrefix(ctx.namespacePrefix, ctx.namespace);

				// Declare the own prefix only when the parent uses a different namespace
				if (!ctx.namespace.equals(currentNamespace))
				{
					xmlWriter.setPrefix(nextCtx.namespacePrefix, nextCtx.namespace);
				}
			}

			xmlWriter.startTag(ctx.namespace, ctx.name);

			if (ctx.xsiType != null)
			{
				xmlWriter.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
						currentNamespacePrefix + ":" + ctx.xsiType);
			}

			// Write all data elements for "file"
			if (this.model.hasFile())
			{
				// An empty list writes no "file" children, and the enclosing element is still
				// written.
				List lst = this.model.getFile();
				Iterator it = lst.iterator();

				while (it.hasNext())
				{
					// Each entry must be a FileType; any other object makes the cast throw
					// ClassCastException.
					nextCtx.model = (FileType) it.next();
					nextCtx.name = "file";
					// A new serializer is made for each entry because each serializer stores its
					// model in a field.
					IModelSerializer fileSerializer = new FileTypeSerializer();
					fileSerializer.serialize(nextCtx);
				}
			}

			// Write all data elements for "fileRef"
			if (this.model.hasFileRef())
			{
				// All "file" elements are written before any "fileRef" element, whatever order the
				// model holds them in.
				List lst = this.model.getFileRef();
				Iterator it = lst.iterator();

				while (it.hasNext())
				{
					// Each entry must be a FileRefType, or the cast throws.
					nextCtx.model = (FileRefType) it.next();
					nextCtx.name = "fileRef";
					IModelSerializer fileRefSerializer = new FileRefTypeSerializer();
					fileRefSerializer.serialize(nextCtx);
				}
			}

			// This close matches the start tag written with the parent's namespace and name.
			xmlWriter.endTag(ctx.namespace, ctx.name);
		}
		catch (IOException e)
		{
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
