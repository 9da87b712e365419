/*
 * Contract for objects that build a CameraX UseCaseConfig for one of four use-case kinds, with a
 * nested factory that creates such a provider from a Context.
 */
package unnamed;

import android.content.Context;
import androidx.camera.core.impl.UseCaseConfig;

public interface CameraUseCaseProvider
{
    UseCaseConfig createUseCase(CameraUseCaseProvider.UseCaseType useCaseType);

    enum UseCaseType
    {
        IMAGE_CAPTURE,
        PREVIEW,
        IMAGE_ANALYSIS,
        VIDEO_CAPTURE;

        UseCaseType()
        {
        }
    }

    interface ProviderFactory
    {
        CameraUseCaseProvider create(Context context);
    }
}
