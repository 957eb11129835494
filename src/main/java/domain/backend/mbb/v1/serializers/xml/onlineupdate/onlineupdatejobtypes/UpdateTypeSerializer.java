package domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatejobtypes;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.UpdateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML serializer implementation for the element declaration "UpdateType".
 */
public class UpdateTypeSerializer implements IModelSerializer
{
	// Member fields
	private UpdateType model = null;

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
		this.model = (UpdateType) ctx.model;
		KXmlSerializer xmlWriter = ctx.writer;
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateJobTypes";
		String currentNamespacePrefix = "onlineUpdateJobTypes";
		// Child context for callbacks and files; model and name are set again before each call.
		XmlSerializationContext nextCtx = new XmlSerializationContext(ctx.writer, null, "onlineUpdateJobTypes",
				"http://www.vw.com/mbb/onlineUpdateJobTypes", ctx.name);

		try
		{
			// The prefix is bound only when the parent supplied both a namespace and a prefix.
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

			// Write the data element "callbacks"
			if (this.model.hasCallbacks())
			{
				// Callbacks is optional and, when present, is written first, ahead of the required
				// category.
				IModelSerializer callbacksSerializer = new CallbacksTypeSerializer();
				nextCtx.model = this.model.getCallbacks();
				nextCtx.name = "callbacks";
				callbacksSerializer.serialize(nextCtx);
			}

			// Write the data element "category"
			if (this.model.hasCategory())
			{
				xmlWriter.startTag(currentNamespace, "category");
				xmlWriter.text(this.model.getCategory());
				xmlWriter.endTag(currentNamespace, "category");
			}
			else
			{
				// Something went wrong
				Log.d(this.getClass().getName(), "Missing required Element category");
				// The start tag is already written when this is thrown, so the output is left
				// unclosed.
				throw new SerializerException("Missing required Element category");
			}

			// Write the data element "files"
			if (this.model.hasFiles())
			{
				IModelSerializer filesSerializer = new FilesTypeSerializer();
				nextCtx.model = this.model.getFiles();
				nextCtx.name = "files";
				filesSerializer.serialize(nextCtx);
			}

			// Write the data element "id"
			if (this.model.hasId())
			{
				xmlWriter.startTag(currentNamespace, "id");
				xmlWriter.text(this.model.getId());
				xmlWriter.endTag(currentNamespace, "id");
			}
			else
			{
				// Something went wrong
				Log.d(this.getClass().getName(), "Missing required Element id");
				throw new SerializerException("Missing required Element id");
			}

			// Write the data element "priority"
			if (this.model.hasPriority())
			{
				xmlWriter.startTag(currentNamespace, "priority");
				// The priority is written as its decimal text, for example 3 becomes "3".
				xmlWriter.text(Long.toString(this.model.getPriority()));
				xmlWriter.endTag(currentNamespace, "priority");
			}

			// Write the data element "tuningInformationRequired"
			if (this.model.hasTuningInformationRequired())
			{
				xmlWriter.startTag(currentNamespace, "tuningInformationRequired");
				// The boolean is written as "true" or "false".
				xmlWriter.text(Boolean.toString(this.model.getTuningInformationRequired()));
				xmlWriter.endTag(currentNamespace, "tuningInformationRequired");
			}

			// Write the data element "version"
			if (this.model.hasVersion())
			{
				xmlWriter.startTag(currentNamespace, "version");
				xmlWriter.text(this.model.getVersion());
				xmlWriter.endTag(currentNamespace, "version");
			}
			else
			{
				// Something went wrong
				Log.d(this.getClass().getName(), "Missing required Element version");
				// The order of elements is fixed: callbacks, category, files, id, priority,
				// tuningInformationRequired, version.
				throw new SerializerException("Missing required Element version");
			}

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
